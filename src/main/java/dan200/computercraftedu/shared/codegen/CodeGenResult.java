/*
 * Pairs the compiled program with its error list. Success means the list is empty, whatever code
 * was produced.
 */
package dan200.computercraftedu.shared.codegen;

import dan200.computercraftedu.shared.programs.Program;

import java.util.List;

public class CodeGenResult {
    private final Program m_program;
    private final List<SyntaxError> m_errors;

    public CodeGenResult(Program program, List<SyntaxError> errors) {
        m_program = program;
        m_errors = errors;
    }

    public boolean getSuccess() {
        return m_errors.isEmpty();
    }

    public Program getProgram() {
        return m_program;
    }

    public List<SyntaxError> getErrors() {
        return m_errors;
    }

    /**
     * The error messages, one a line; empty on success.
     */
    public String getMessage() {
        StringBuilder message = new StringBuilder();
        for (SyntaxError error : m_errors) {
            // Example: errors "A" and "B" give "A\nB", with no separator before the first.
            message.append(message.length() > 0 ? "\n" : "").append(error.getMessage());
        }
        return message.toString();
    }
}
