/*
 * Exposes a list of programs to a computer as a read-only flat file system. The root (empty path)
 * is its only directory, and its files are named by program titles. Reading a file or asking its
 * size compiles the program into Lua. On success the list entry is replaced with the compiled
 * program; on failure the file becomes a Lua script that prints the syntax errors. The constructor
 * keeps the caller's list itself, so the caller sees the replaced entries.
 */
package dan200.computercraftedu.shared.filesystem;

import dan200.computercraft.api.filesystem.IMount;
import dan200.computercraftedu.shared.codegen.CodeBuilder;
import dan200.computercraftedu.shared.codegen.CodeGen;
import dan200.computercraftedu.shared.codegen.CodeGenResult;
import dan200.computercraftedu.shared.codegen.SyntaxError;
import dan200.computercraftedu.shared.programs.Program;
import dan200.computercraftedu.shared.programs.ProgramContentType;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class ProgramsMount implements IMount {

    private List<Program> m_programs;

    public ProgramsMount(List<Program> programs) {
        m_programs = programs;
    }

    @Override
    public boolean exists(String path)
            throws IOException {
        if (path.length() == 0) {
            return true;
        }
        // Any other path exists only if it equals a program title exactly.
        return lookupProgram(path) >= 0;
    }

    @Override
    public boolean isDirectory(String path) throws IOException {
            return (path.length() == 0);
    }

    @Override
    public void list(String path, List<String> contents) throws IOException {
        if (path.length() == 0) {
            // Null entries are skipped, so an empty slot adds no name.
            for (int i = 0; i < m_programs.size(); i++) {
                Program program = m_programs.get(i);
                if (program != null) {
                    contents.add(program.getTitle());
                }
            }
        } else {
            throw new IOException("Not a directory");
        }
    }

    @Override
    public long getSize(String path) throws IOException {
        int index = lookupProgram(path);
        if (index >= 0) {
            // The size is found by compiling the program in full, so it matches the bytes
            // openForRead returns for the same program.
            return getProgramBinary(index).length;
        }
        throw new IOException("No such file");
    }

    @Override
    public InputStream openForRead(String path) throws IOException {
        int index = lookupProgram(path);
        if (index >= 0) {
            return new ByteArrayInputStream(getProgramBinary(index));
        }
        throw new IOException("No such file");
    }

    /**
     * Returns the index of the first program whose title matches, or -1 if none does; titles are
     * compared case-sensitively.
     */
    private int lookupProgram(String title) {
        for (int i = 0; i < m_programs.size(); i++) {
            Program program = m_programs.get(i);
            if (program.getTitle().equals(title)) {
                return i;
            }
        }
        return -1;
    }

    // Escapes text for use inside a double-quoted Lua string literal
    private static String escapeLuaString(String text) {
        if (text == null) {
            return "null";
        }
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // escaped again; the text a"b becomes a\"b.
        return text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n");
    }

    private byte[] getProgramBinary(int index) throws IOException {
        Program program = m_programs.get(index);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        OutputStreamWriter utfOutput;
        try {
            // UTF-8 is requested by name; if the runtime rejects it, the platform default encoding
            // is used.
            utfOutput = new OutputStreamWriter(stream, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            utfOutput = new OutputStreamWriter(stream);
        }
        BufferedWriter writer = new BufferedWriter(utfOutput);
        try {

            CodeGenResult result = CodeGen.compile(program, CodeBuilder.AnnotationOptions.None);
            if (result.getSuccess()) {

                program = result.getProgram();

                // Storing the compiled program back in the shared list means later reads compile
                // the already compiled version.
                m_programs.set(index, program);

                for (int i = 0; i < program.getLength(ProgramContentType.Code); i++) {
                    String code = program.getLine(ProgramContentType.Code, i);

                    writer.write(code);
                    writer.newLine();
                }
            } else {
                writer.write("print( \"Program contained errors:\" )");
                writer.newLine();
                List<SyntaxError> errors = result.getErrors();
                for (int i = 0; i < errors.size(); i++) {
                    String error = errors.get(i).getMessage();
                    writer.write("print( \"" + escapeLuaString(error) + "\" )");
                    writer.newLine();
                }
            }
        } finally {
            // Closing in the finally block flushes the buffered text into the byte stream, which
            // toByteArray relies on.
            writer.close();
        }
        return stream.toByteArray();
    }
}
