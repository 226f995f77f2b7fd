/*
 * The four kinds of scalar value the token reader can classify.
 */
package stream;

public enum TokenType {
    NULL, STRING, NUMBER, BOOLEAN
}
