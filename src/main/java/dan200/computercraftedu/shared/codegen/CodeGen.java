/*
 * Walks the icon lines in order and copies each one into a new Program with the same title. For
 * each non-blank line it emits Lua through a CodeBuilder: command words become turtle calls,
 * repeat, while and if open blocks, else switches an open if, and end closes the innermost block.
 * Code is produced even when errors are found, so callers check the result's errors.
 */
package dan200.computercraftedu.shared.codegen;

import dan200.computercraftedu.shared.programs.Program;
import dan200.computercraftedu.shared.programs.ProgramContentType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * Compiles a program's icons, one a line, to Lua. Every error is collected, not just the first.
 */
public class CodeGen {

    /**
     * Each becomes turtle.<word>() with no arguments.
     */
    private static final List<String> COMMANDS = Arrays.asList(
        "forward", "back", "up", "down", "turnLeft", "turnRight",
        "dig", "digUp", "digDown", "place", "placeUp", "placeDown"
    );
    /**
     * Words allowed after while or if, optionally preceded by "not".
     */
    private static final List<String> CONDITIONS = Arrays.asList("detect", "detectUp", "detectDown");

    public static CodeGenResult compile(Program program, CodeBuilder.AnnotationOptions options) {
        CodeBuilder builder = new CodeBuilder();
        List<SyntaxError> errors = new ArrayList<SyntaxError>();
        // The keyword of each open block, innermost first; an "if" becomes "else" once it has one.
        Deque<String> blocks = new ArrayDeque<String>();
        // Blank icon lines are copied too, so the result's icon lines match the input one for one.
        Program result = new Program(program.getTitle());

        for (int line = 0; line < program.getLength(ProgramContentType.Icons); line++) {
            String icon = program.getLine(ProgramContentType.Icons, line);
            result.addLine(ProgramContentType.Icons, icon);
            if (icon.trim().isEmpty()) {
                continue;
            }
            // Example: "  repeat   3 " splits into ["repeat", "3"].
            String[] words = icon.trim().split(" +");
            String word = words[0];
            // Counts the words this icon consumes; any word past that count is reported as
            // unexpected.
            int used = 1;
            if (COMMANDS.contains(word)) {
                builder.writeLine("turtle." + word + "()");
            } else if (word.equals("repeat")) {
                used = Math.min(2, words.length);
                // Accepts only positive counts with no leading zero, such as "3" or "12", and
                // rejects "0", "03" and "-1". With no count given, used stays 1 and "repeat"
                // itself fails the test.
                if (!words[used - 1].matches("[1-9][0-9]*")) {
                    errors.add(new SyntaxError("Expected a number after \"repeat\""));
                }
                builder.writeLine("for i = 1, " + words[used - 1] + " do");
                // The block is opened even after an error, so a following end still matches it.
                openBlock(builder, blocks, word);
            } else if (word.equals("while") || word.equals("if")) {
                boolean not = words.length > 1 && words[1].equals("not");
                // Example: "while not detect" uses 3 words with condition "detect". "if not" alone
                // uses 2, so "not" is tested as the condition and rejected.
                used = Math.min(not ? 3 : 2, words.length);
                String condition = words[used - 1];
                if (!CONDITIONS.contains(condition)) {
                    errors.add(new SyntaxError("Expected a condition after \"" + word + "\""));
                }
                // Example: "if not detectUp" becomes "if not turtle.detectUp() then".
                builder.writeLine(word + (not ? " not" : "") + " turtle." + condition + "()" + (word.equals("if") ? " then" : " do"));
                openBlock(builder, blocks, word);
            } else if (word.equals("else")) {
                // peek returns null on an empty stack, which fails the match. A second else on the
                // same block fails as well, because its entry already reads "else".
                if ("if".equals(blocks.peek())) {
                    blocks.pop();
                    blocks.push("else");
                    // else is written one level out, at the indent of its if.
                    builder.unindent();
                    builder.writeLine("else");
                    builder.indent();
                } else {
                    errors.add(new SyntaxError("Unexpected \"else\""));
                }
            } else if (word.equals("end")) {
                if (blocks.isEmpty()) {
                    errors.add(new SyntaxError("Unexpected \"end\""));
                } else {
                    // Closes whichever kind of block is innermost.
                    blocks.pop();
                    builder.unindent();
                    builder.writeLine("end");
                }
            } else {
                errors.add(new SyntaxError("Unknown icon \"" + word + "\""));
                // An unknown icon consumes all its words, so each such line reports one error.
                used = words.length;
            }
            for (int i = used; i < words.length; i++) {
                errors.add(new SyntaxError("Unexpected \"" + words[i] + "\""));
            }
        }
        // One error per block still open. Example: "repeat 2" then "if detect" with no end report
        // two.
        for (int i = 0; i < blocks.size(); i++) {
            errors.add(new SyntaxError("Expected \"end\""));
        }

        // Code lines follow all the icon lines in the result.
        for (String code : builder.getLines()) {
            result.addLine(ProgramContentType.Code, code);
        }
        return new CodeGenResult(result, errors);
    }

    private static void openBlock(CodeBuilder builder, Deque<String> blocks, String keyword) {
        blocks.push(keyword);
        builder.indent();
    }
}
