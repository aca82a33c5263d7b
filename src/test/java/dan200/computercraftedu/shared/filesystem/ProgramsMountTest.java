/*
 * Checks that ProgramsMount shows a list of programs as one read-only directory of generated Lua
 * files. It also checks that CodeGen turns icon lines into indented turtle calls, or else collects
 * every error. Each Program takes a title and then its icon lines.
 */
package dan200.computercraftedu.shared.filesystem;

import static org.junit.Assert.*;

import dan200.computercraftedu.shared.codegen.CodeBuilder;
import dan200.computercraftedu.shared.codegen.CodeGen;
import dan200.computercraftedu.shared.codegen.CodeGenResult;
import dan200.computercraftedu.shared.programs.Program;
import dan200.computercraftedu.shared.programs.ProgramContentType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ProgramsMountTest {

    @Test
    public void programsReadAsLuaFiles() throws IOException {
        ProgramsMount mount = new ProgramsMount(new ArrayList<Program>(Arrays.asList(
            new Program("square", "repeat 4", "forward", "turnRight", "end"),
            new Program("broken", "if detect", "dig"))));
        List<String> titles = new ArrayList<String>();
        mount.list("", titles);
        // Listing the root gives the titles in the order they were given.
        assertEquals(Arrays.asList("square", "broken"), titles);
        assertTrue(mount.exists("") && mount.exists("broken") && mount.isDirectory(""));
        // Program files are not directories, and unknown names do not exist.
        assertFalse(mount.exists("circle") || mount.isDirectory("square"));

        String square = read(mount, "square");
        // repeat 4 becomes a numeric for loop, and each action becomes a turtle call indented by
        // two spaces.
        assertEquals("for i = 1, 4 do\n  turtle.forward()\n  turtle.turnRight()\nend\n", square);
        // The text is all ASCII, so its char count equals its byte size.
        assertEquals(square.length(), mount.getSize("square"));
        // A program that fails to compile still reads as a file: Lua that prints the errors, here
        // the missing end.
        assertEquals("print( \"Program contained errors:\" )\nprint( \"Expected \\\"end\\\"\" )\n", read(mount, "broken"));
        try {
            mount.openForRead("circle");
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void blocksNestWithTwoSpaceIndentation() {
        CodeGenResult result = CodeGen.compile(new Program("p", "while not detect", "", "if detectUp", "digUp", "else",
            "repeat 2", "up", "end", "end", "forward", "end", "placeDown"), CodeBuilder.AnnotationOptions.None);
        assertTrue(result.getSuccess());
        Program program = result.getProgram();
        // The twelve icon lines include the blank one, yet only eleven code lines come out, so a
        // blank line adds no Lua.
        assertEquals(12, program.getLength(ProgramContentType.Icons));
        List<String> code = new ArrayList<String>();
        for (int i = 0; i < program.getLength(ProgramContentType.Code); i++) {
            code.add(program.getLine(ProgramContentType.Code, i));
        }
        // Each block adds two spaces, and else sits at the level of its if.
        assertEquals(Arrays.asList("while not turtle.detect() do", "  if turtle.detectUp() then", "    turtle.digUp()",
            "  else", "    for i = 1, 2 do", "      turtle.up()", "    end", "  end", "  turtle.forward()", "end",
            "turtle.placeDown()"), code);
    }

    @Test
    public void everyErrorIsCollected() {
        CodeGenResult result = CodeGen.compile(new Program("p", "jump high", "end", "else", "repeat 0", "end", "repeat",
            "end", "if", "end", "while not dig", "end", "forward now", "if detect", "else", "else"),
            CodeBuilder.AnnotationOptions.None);
        assertFalse(result.getSuccess());
        // Errors come in line order and compiling goes on after each one. repeat 0 gets the same
        // message as a bare repeat, and dig is not a condition. The second else of the last if is
        // unexpected, and that if's missing end is reported last.
        assertEquals("Unknown icon \"jump\"\nUnexpected \"end\"\nUnexpected \"else\"\n"
            + "Expected a number after \"repeat\"\nExpected a number after \"repeat\"\n"
            + "Expected a condition after \"if\"\nExpected a condition after \"while\"\n"
            + "Unexpected \"now\"\nUnexpected \"else\"\nExpected \"end\"", result.getMessage());
    }

    private static String read(ProgramsMount mount, String path) throws IOException {
        try (InputStream in = mount.openForRead(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) {
                out.write(b);
            }
            return out.toString("UTF-8");
        }
    }
}
