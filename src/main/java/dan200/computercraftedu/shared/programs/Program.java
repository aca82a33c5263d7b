/*
 * Stores lines per ProgramContentType in an EnumMap that holds a list for every type from
 * construction. Because of that, getLength, getLine and addLine never meet a missing key. Lines
 * are only ever appended.
 */
package dan200.computercraftedu.shared.programs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;

/**
 * A titled program: one icon a line, and the Lua code lines compiled from them.
 */
public class Program {
    private final String m_title;
    private final EnumMap<ProgramContentType, List<String>> m_lines = new EnumMap<ProgramContentType, List<String>>(ProgramContentType.class);

    public Program(String title, String... icons) {
        m_title = title;
        for (ProgramContentType type : ProgramContentType.values()) {
            m_lines.put(type, new ArrayList<String>());
        }
        // With no icons given, the icon list starts empty.
        m_lines.get(ProgramContentType.Icons).addAll(Arrays.asList(icons));
    }

    public String getTitle() {
        return m_title;
    }

    public int getLength(ProgramContentType type) {
        return m_lines.get(type).size();
    }

    public String getLine(ProgramContentType type, int line) {
        // An index outside the list throws IndexOutOfBoundsException from the list.
        return m_lines.get(type).get(line);
    }

    public void addLine(ProgramContentType type, String line) {
        m_lines.get(type).add(line);
    }
}
