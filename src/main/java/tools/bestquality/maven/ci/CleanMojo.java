/*
 * Deletes the CI POM during the clean phase, using the path from the inherited ciPomPath(). The
 * file is removed only when it exists and is not a directory; otherwise nothing happens.
 */
package tools.bestquality.maven.ci;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;

/**
 * The clean mojo will delete the CI POM.
 */
@Mojo(name = "clean", threadSafe = true, defaultPhase = LifecyclePhase.CLEAN)
public class CleanMojo extends CiMojo<CleanMojo> {

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute()
            throws MojoFailureException {
        // delete the CI POM
        Path ciPomPath = ciPomPath();
        // A missing path or a directory is skipped, so this goal never deletes a directory.
        if (Files.exists(ciPomPath) && !Files.isDirectory(ciPomPath)) {
            getLog().info(String.format("Deleting %s",
                    ciPomPath.toAbsolutePath()));
            try {
                Files.delete(ciPomPath);
            } catch (IOException e) {
                // A failed delete stops the build, reporting the absolute path.
                throw new MojoFailureException(String.format("Failed to delete %s",
                        ciPomPath.toAbsolutePath()));
            }
        }
    }
}
