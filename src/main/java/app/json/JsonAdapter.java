package app.json;

import stream.TokenReader;
import stream.TokenType;
import stream.TokenWriter;
import tree.TreeBuilder;

public abstract class JsonAdapter<T> {
    public abstract void write(TokenWriter out, T value);
    public abstract T read(TokenReader in);

    public final JsonElement toJsonTree(T value) {
        TreeBuilder tree = new TreeBuilder();
        this.write(tree, value);
        return tree.get();
    }

    public final JsonAdapter<T> nullSafe() {
        return new JsonAdapter<T>() {
            @Override public void write(TokenWriter out, T value) {
                if (value == null) {
                    out.nullValue();
                } else {
                    JsonAdapter.this.write(out, value);
                }
            }
            @Override public T read(TokenReader reader) {
                if (reader.peek() == TokenType.NULL) {
                    reader.nextNull();
                    return null;
                }
                return JsonAdapter.this.read(reader);
            }
        };
    }
}
