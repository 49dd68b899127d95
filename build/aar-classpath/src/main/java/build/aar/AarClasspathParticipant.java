/*
 * For each project Maven has read, the compile-side dependencies are pulled out of the model and
 * passed to resolve, and each file it returns is put back as a system dependency. resolve sends
 * one collect request, walks the unmerged graph through collect into a map keyed by library, then
 * gets each chosen artifact with fetch. unpack extracts every AAR into its own folder and adds to
 * the two lists that are written to disk last. Apart from the fixed package pattern, the injected
 * RepositorySystem is the one field the methods share.
 */
package build.aar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.maven.AbstractMavenLifecycleParticipant;
import org.apache.maven.MavenExecutionException;
import org.apache.maven.artifact.versioning.ComparableVersion;
import org.apache.maven.execution.MavenSession;
import org.apache.maven.model.Dependency;
import org.apache.maven.project.MavenProject;
import org.codehaus.plexus.component.annotations.Component;
import org.codehaus.plexus.component.annotations.Requirement;
import org.eclipse.aether.DefaultRepositorySystemSession;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.collection.CollectRequest;
import org.eclipse.aether.graph.DependencyNode;
import org.eclipse.aether.graph.Exclusion;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.ArtifactResolutionException;

/**
 * Android libraries come as AARs, which Maven puts on no class path, and their POMs name each other
 * with strict versions and without the aar type. Once the POM is read, this takes the project's
 * compile dependencies out of Maven's hands: it collects their whole graph, keeps the highest
 * version of each library (as Android's own build does), fetches each as a jar or else an AAR,
 * unpacks each AAR's classes.jar, res folder and manifest under target/aar, and gives the
 * project each jar as a system dependency, so that compilers, tests and dependency:build-classpath
 * all see it; the tests' libraries join them, so that one version of each is taken.
 * target/aar/res-dirs.txt and packages.txt list the AARs' resources and packages for aapt.
 */
@Component(role = AbstractMavenLifecycleParticipant.class, hint = "aar-classpath")
public class AarClasspathParticipant extends AbstractMavenLifecycleParticipant {

    /**
     * Captures the value of the package attribute in an AndroidManifest.xml (letters, digits,
     * underscores and dots); only the first match is read.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([\\w.]+)\"");

    /**
     * Plexus injects this before afterProjectsRead runs; resolve and fetch both use it.
     */
    @Requirement
    private RepositorySystem system;

    @Override
    public void afterProjectsRead(MavenSession session) throws MavenExecutionException {
        // Each project gets its own output folder and lists, so one module's AARs never reach
        // another module's res-dirs.txt.
        for (MavenProject project : session.getProjects()) {
            File out = new File(project.getBuild().getDirectory(), "aar");
            List<String> resDirs = new ArrayList<>();
            List<String> packages = new ArrayList<>();
            List<Dependency> main = new ArrayList<>();
            // The iterator's remove allows changing the model list while walking it. Provided and
            // system dependencies stay with Maven; all others, test scope included, are resolved
            // here at compile scope.
            for (Iterator<Dependency> it = project.getModel().getDependencies().iterator(); it.hasNext(); ) {
                Dependency d = it.next();
                if (!"provided".equals(d.getScope()) && !"system".equals(d.getScope())) {
                    main.add(d);
                    it.remove();
                }
            }
            for (File f : resolve(session, project, main)) {
                File jar = f;
                if (f.getName().endsWith(".aar")) {
                    // Removing ".aar" gives one folder per file, e.g. core-1.9.0.aar unpacks into
                    // target/aar/core-1.9.0, so two versions never share a folder.
                    File dir = new File(out, f.getName().substring(0, f.getName().length() - 4));
                    unpack(f, dir, resDirs, packages);
                    jar = new File(dir, "classes.jar");
                    // An AAR without classes.jar still adds its resources and package, but nothing
                    // to the class path.
                    if (!jar.isFile()) {
                        continue;
                    }
                }
                Dependency dep = new Dependency();
                dep.setGroupId("lib");
                // The folder name is prefixed, e.g. core-1.9.0-classes.jar, so the many files
                // named classes.jar become distinct dependency keys.
                dep.setArtifactId(jar.getParentFile().getName() + "-" + jar.getName());
                dep.setVersion("1");
                // System scope with an absolute path puts the file on every class path with no
                // further resolution.
                dep.setScope("system");
                dep.setSystemPath(jar.getAbsolutePath());
                project.getModel().addDependency(dep);
            }
            try {
                // Both files are written even when no AAR was found, leaving them empty.
                Files.createDirectories(out.toPath());
                Files.write(new File(out, "res-dirs.txt").toPath(), resDirs, StandardCharsets.UTF_8);
                Files.write(new File(out, "packages.txt").toPath(), packages, StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new MavenExecutionException("Cannot write " + out, e);
            }
        }
    }

    /** Collects the graph of the given dependencies and returns one file per library, highest version first found. */
    private List<File> resolve(MavenSession session, MavenProject project, List<Dependency> deps) throws MavenExecutionException {
        CollectRequest request = new CollectRequest();
        request.setRepositories(project.getRemoteProjectRepositories());
        for (Dependency d : deps) {
            List<Exclusion> exclusions = new ArrayList<>();
            for (org.apache.maven.model.Exclusion e : d.getExclusions()) {
                // Each Maven exclusion becomes an Aether exclusion that matches any classifier and
                // extension.
                exclusions.add(new Exclusion(e.getGroupId(), e.getArtifactId(), "*", "*"));
            }
            // Each direct dependency is requested as compile and non-optional, whatever its
            // declared scope, so collect never skips a top-level entry.
            request.addDependency(new org.eclipse.aether.graph.Dependency(artifact(d.getGroupId(), d.getArtifactId(),
                    d.getType(), d.getVersion()), "compile", false, exclusions));
        }
        // Managed versions from dependencyManagement go into the request, so collection applies
        // them inside the graph.
        if (project.getDependencyManagement() != null) {
            for (Dependency d : project.getDependencyManagement().getDependencies()) {
                request.addManagedDependency(new org.eclipse.aether.graph.Dependency(artifact(d.getGroupId(),
                        d.getArtifactId(), d.getType(), d.getVersion()), d.getScope()));
            }
        }
        // This is a copy of Maven's session, so replacing the transformer leaves Maven's own
        // resolution unchanged.
        DefaultRepositorySystemSession repo = new DefaultRepositorySystemSession(session.getRepositorySession());
        // No conflict resolution here: every version stays in the graph and the highest is taken below.
        repo.setDependencyGraphTransformer((node, context) -> node);
        DependencyNode root;
        try {
            root = system.collectDependencies(repo, request).getRoot();
        } catch (org.eclipse.aether.collection.DependencyCollectionException e) {
            // When collection fails partway, the partial graph is still used; only a missing root
            // stops the build.
            if (e.getResult() == null || e.getResult().getRoot() == null) {
                throw new MavenExecutionException("Cannot collect dependencies", e);
            }
            root = e.getResult().getRoot();
        }
        // A LinkedHashMap keeps first-sighting order, and the returned files follow it.
        Map<String, Artifact> highest = new LinkedHashMap<>();
        collect(root, highest);
        List<File> files = new ArrayList<>();
        for (Artifact a : highest.values()) {
            File f = fetch(repo, project, a);
            // POMs that name an AAR library without a type default to jar in artifact, so a
            // missing jar is retried with the same coordinates as aar.
            if (f == null && "jar".equals(a.getExtension())) {
                f = fetch(repo, project, new DefaultArtifact(a.getGroupId(), a.getArtifactId(), a.getClassifier(), "aar", a.getVersion()));
            }
            if (f != null) {
                files.add(f);
            } else if (!"pom".equals(a.getExtension())) {
                System.err.println("[aar-classpath] not found: " + a);
            }
        }
        return files;
    }

    private static DefaultArtifact artifact(String group, String name, String type, String version) {
        // A null or empty type becomes jar, with an empty classifier.
        return new DefaultArtifact(group, name, "", type == null || type.isEmpty() ? "jar" : type, version);
    }

    /**
     * Walks the tree depth first. A provided or optional node is skipped before the recursion, so
     * nothing beneath it is visited either.
     */
    private static void collect(DependencyNode node, Map<String, Artifact> highest) {
        for (DependencyNode child : node.getChildren()) {
            org.eclipse.aether.graph.Dependency d = child.getDependency();
            if (d == null || "provided".equals(d.getScope()) || d.isOptional()) {
                continue;
            }
            Artifact a = d.getArtifact();
            // The classifier is part of the key, so an artifact only competes with artifacts that
            // have the same classifier.
            String key = a.getGroupId() + ":" + a.getArtifactId() + ":" + a.getClassifier();
            Artifact seen = highest.get(key);
            // ComparableVersion uses Maven ordering, e.g. 1.10.0 beats 1.9.0 even though string
            // order says otherwise. On equal versions the first one seen stays.
            if (seen == null || new ComparableVersion(a.getVersion()).compareTo(new ComparableVersion(seen.getVersion())) > 0) {
                // Once any path has named a library as aar, the aar extension sticks: a higher
                // version seen as jar is switched to aar, and the next branch switches the kept
                // entry when a lower or equal version turns up as aar.
                if (seen != null && "aar".equals(seen.getExtension())) {
                    a = new DefaultArtifact(a.getGroupId(), a.getArtifactId(), a.getClassifier(), "aar", a.getVersion());
                }
                highest.put(key, a);
            } else if ("aar".equals(a.getExtension()) && !"aar".equals(seen.getExtension())) {
                highest.put(key, new DefaultArtifact(seen.getGroupId(), seen.getArtifactId(), seen.getClassifier(), "aar", seen.getVersion()));
            }
            // The recursion runs even for children that lost, so dependencies found only through
            // an older version are still counted.
            collect(child, highest);
        }
    }

    private File fetch(DefaultRepositorySystemSession repo, MavenProject project, Artifact a) {
        try {
            // Any resolution failure yields null, so resolve can retry the artifact as aar or
            // report it.
            return system.resolveArtifact(repo, new ArtifactRequest(a, project.getRemoteProjectRepositories(), null))
                    .getArtifact().getFile();
        } catch (ArtifactResolutionException e) {
            return null;
        }
    }

    /** Unpacks classes.jar, AndroidManifest.xml and res/ of one AAR, once per version. */
    private static void unpack(File aar, File dir, List<String> resDirs, List<String> packages) throws MavenExecutionException {
        try {
            // The marker is created only after every entry has been copied, so an unpack that was
            // interrupted is redone on the next build.
            File done = new File(dir, ".done");
            if (!done.isFile()) {
                Files.createDirectories(dir.toPath());
                try (ZipFile zip = new ZipFile(aar)) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        // Only these entries are extracted. Directory entries are skipped because
                        // createDirectories creates each parent as it is needed.
                        if (e.isDirectory() || !(n.equals("classes.jar") || n.equals("AndroidManifest.xml") || n.startsWith("res/"))) {
                            continue;
                        }
                        // An entry whose normalized path leaves dir, such as res/../../x, is
                        // skipped.
                        Path target = dir.toPath().resolve(n).normalize();
                        if (!target.startsWith(dir.toPath())) {
                            continue;
                        }
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
                Files.createFile(done.toPath());
            }
            File manifest = new File(dir, "AndroidManifest.xml");
            File res = new File(dir, "res");
            // This runs even when the marker skipped extraction. Package and res folder are added
            // only together, so the two output files stay line-aligned; an AAR with no package
            // match or no res folder adds neither.
            if (manifest.isFile()) {
                Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8));
                if (m.find() && res.isDirectory()) {
                    packages.add(m.group(1));
                    resDirs.add(res.getAbsolutePath());
                }
            }
        } catch (IOException e) {
            // The failure is wrapped so that Maven stops the build and names the AAR.
            throw new MavenExecutionException("Cannot unpack " + aar, e);
        }
    }
}
