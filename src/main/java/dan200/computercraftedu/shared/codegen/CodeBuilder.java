/*
 * Each line takes the indent current when it is written, so callers change the indent before
 * writing the line it applies to. getLines returns the live list.
 */
package dan200.computercraftedu.shared.codegen;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects Lua lines, each indented by two spaces per open block.
 */
public class CodeBuilder {

    public enum AnnotationOptions {
        None
    }

    private final List<String> m_lines = new ArrayList<String>();
    private int m_indent;

    public void writeLine(String line) {
        StringBuilder builder = new StringBuilder();
        // Example: at indent 2, "x" is stored as four spaces followed by x.
        for (int i = 0; i < m_indent; i++) {
            builder.append("  ");
        }
        m_lines.add(builder.append(line).toString());
    }

    public void indent() {
        m_indent++;
    }

    public void unindent() {
        // There is no floor; below zero the prefix loop simply does not run.
        m_indent--;
    }

    public List<String> getLines() {
        return m_lines;
    }
}
