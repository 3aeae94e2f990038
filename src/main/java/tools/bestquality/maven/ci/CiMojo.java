/*
 * Abstract base for Maven mojos that holds the CI pom location and exposes it as a Path.
 */
package tools.bestquality.maven.ci;

import java.io.File;
import java.nio.file.Path;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugins.annotations.Parameter;

/**
 * The base of the CI mojos.
 */
public abstract class CiMojo<M extends CiMojo<M>>
        extends AbstractMojo {

    /**
     * Set with -Dci.pom; otherwise defaults to .ci-pom.xml in the project base directory.
     */
    @Parameter(property = "ci.pom", defaultValue = "${project.basedir}/.ci-pom.xml")
    File ciPom;

    protected Path ciPomPath() {
        return ciPom.toPath();
    }
}
