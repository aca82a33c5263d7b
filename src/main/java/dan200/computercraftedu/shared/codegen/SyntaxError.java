/*
 * Message holder that CodeGen collects in a list rather than throws.
 */
package dan200.computercraftedu.shared.codegen;

public class SyntaxError extends Exception {

    public SyntaxError(String message) {
        super(message);
    }
}
