/*
 * The two kinds of line a Program holds: icon source and generated code.
 */
package dan200.computercraftedu.shared.programs;

public enum ProgramContentType {
    Icons,
    Code
}
