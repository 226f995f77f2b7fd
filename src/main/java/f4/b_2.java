package f4;

/** The callback that collected signals go to. */
public interface b_2 {
}
