/*
 * Tests CleanMojo by pointing its ciPom at paths in a temporary folder and running execute. An
 * existing file is deleted, and a missing path or a directory is left in place without error. A
 * refused delete raises MojoFailureException.
 */
package tools.bestquality.maven.ci;

import static org.junit.Assert.*;

import java.io.File;

import org.apache.maven.plugin.MojoFailureException;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class CleanMojoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void clean(File ciPom) throws Exception {
        CleanMojo mojo = new CleanMojo();
        // The field is package-private, so the test assigns it directly instead of relying on
        // Maven's parameter injection.
        mojo.ciPom = ciPom;
        mojo.execute();
    }

    @Test
    public void deletesCiPom() throws Exception {
        File ciPom = folder.newFile();
        clean(ciPom);
        assertFalse(ciPom.exists());
    }

    @Test
    public void skipsMissingFileAndDirectory() throws Exception {
        File directory = folder.newFolder();
        clean(new File(directory, "missing"));
        // A directory must also survive a clean.
        clean(directory);
        assertTrue(directory.isDirectory());
    }

    // procfs refuses the delete, even to root
    @Test(expected = MojoFailureException.class)
    public void failsWhenDeleteFails() throws Exception {
        clean(new File("/proc/self/status"));
    }
}
