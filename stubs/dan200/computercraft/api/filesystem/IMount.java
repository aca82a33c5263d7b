// Stand-in for the turtle mod's read-only mount API (the host's turtle mod).
package dan200.computercraft.api.filesystem;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface IMount {
    boolean exists(String path) throws IOException;

    boolean isDirectory(String path) throws IOException;

    void list(String path, List<String> contents) throws IOException;

    long getSize(String path) throws IOException;

    InputStream openForRead(String path) throws IOException;
}
