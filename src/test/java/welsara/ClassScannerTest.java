package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;

class ClassScannerTest {
    @Test
    void aFolderScanKeepsToTheRequestedPackage() throws Exception {
        Path root = Files.createTempDirectory("classes");
        Files.createDirectories(root.resolve("one"));
        Files.createDirectories(root.resolve("two"));
        // Empty files are enough, since the scan goes by the file names.
        Files.createFile(root.resolve("one/First.class"));
        Files.createFile(root.resolve("two/Second.class"));
        // With two packages side by side, only the one under "one" may be returned.
        List<String> names = new ClassScanner(null).findClassNames(root.toString(), "one");
        assertEquals(1, names.size());
        assertEquals(true, names.get(0).startsWith("one"));
    }
}
