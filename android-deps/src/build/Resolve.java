/*
 * Builds a merged class folder and resource inputs from a short list of Maven coordinates in one
 * run of main. main first compares a SHA-256 stamp of the list with the one saved by the last run
 * and stops if they match. Otherwise it walks POM descriptors breadth-first, keeping one version
 * per group:artifact in a map whose versions only move upward, then fetches each chosen artifact.
 * unpackJar fills the class folder and collects META-INF/services files in a shared map, which
 * main writes out after the last library.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.zip.*;

import org.apache.maven.repository.internal.MavenRepositorySystemUtils;
import org.eclipse.aether.DefaultRepositorySystemSession;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.graph.Dependency;
import org.eclipse.aether.repository.LocalRepository;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.resolution.*;
import org.eclipse.aether.supplier.RepositorySystemSupplier;
import org.eclipse.aether.version.Version;

/**
 * Resolves the Android libraries listed in libraries.txt the way Gradle would: the whole graph, one
 * version per library (the highest asked for; a "!" after a version pins it), AARs and jars alike
 * (Maven can't, since the POMs name AARs without their type). Then it unpacks every jar and every
 * AAR's classes.jar and libs/*.jar into one class folder, copies each AAR's res/ and manifest, and
 * writes libraries.tsv (group:artifact:version, package, folder of res/ and R.txt) for the resource step.
 *
 * Usage: java -cp resolver-jars Resolve.java libraries.txt local-repo class-dir info-dir
 */
public class Resolve {
    public static void main(String[] args) throws Exception {
        Path roots = Paths.get(args[0]);
        Path classes = Paths.get(args[2]);
        Path info = Paths.get(args[3]);
        List<String> lines = Files.readAllLines(roots);
        // Any edit to the list, even a comment or blank line, changes the stamp; the contents of
        // the local repository are not part of it.
        String stamp = hash(String.join("\n", lines));
        Path stampFile = info.resolve("stamp");
        // A matching stamp is not enough on its own: the class folder must still hold an androidx
        // folder, so deleting the class output forces a full run.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(classes.resolve("androidx"))) {
            System.out.println("android libraries: up to date");
            return;
        }

        RepositorySystem system = new RepositorySystemSupplier().get();
        DefaultRepositorySystemSession session = MavenRepositorySystemUtils.newSession();
        // args[1] names the local repository, where resolved POMs and archives are cached between
        // runs.
        session.setLocalRepositoryManager(system.newLocalRepositoryManager(session, new LocalRepository(args[1])));
        List<RemoteRepository> repos = List.of(new RemoteRepository.Builder("central", "default",
                "https://repo.maven.apache.org/maven2/").build());

        Map<String, String> pinned = new HashMap<>();
        // Insertion order of chosen fixes the order of unpacking, of the numbered res folders and
        // of the rows in libraries.tsv.
        Map<String, String> chosen = new LinkedHashMap<>();
        Deque<String> queue = new ArrayDeque<>();
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Each line is group:artifact:version, e.g. androidx.core:core:1.9.0! gives ga
            // androidx.core:core pinned to 1.9.0; a line with fewer than three parts throws, and
            // extra parts are ignored.
            String[] p = line.split(":");
            String ga = p[0] + ":" + p[1];
            String v = p[2];
            if (v.endsWith("!")) {
                v = v.substring(0, v.length() - 1);
                pinned.put(ga, v);
            }
            // A second line for the same library replaces the first version in chosen without
            // comparing, though both versions stay queued and both POMs are read.
            chosen.put(ga, v);
            queue.add(ga + ":" + v);
        }
        Set<String> seen = new HashSet<>();
        while (!queue.isEmpty()) {
            String gav = queue.poll();
            // seen holds full group:artifact:version strings, so each version's POM is read once;
            // when a library is raised, the higher version's POM is read too, and libraries
            // reached only through the lower version stay in chosen.
            if (!seen.add(gav)) continue;
            String[] p = gav.split(":");
            ArtifactDescriptorResult d = system.readArtifactDescriptor(session,
                    new ArtifactDescriptorRequest(new DefaultArtifact(p[0], p[1], "pom", p[2]), repos, null));
            for (Dependency dep : d.getDependencies()) {
                String scope = dep.getScope();
                // Only non-optional dependencies with no scope (Maven's compile default), compile
                // or runtime are followed; test, provided, system and import are dropped.
                if (dep.isOptional() || !(scope.isEmpty() || scope.equals("compile") || scope.equals("runtime"))) continue;
                Artifact a = dep.getArtifact();
                String ga = a.getGroupId() + ":" + a.getArtifactId();
                String v = a.getVersion();
                // A range such as [1.0,2.0) becomes the highest version the repository lists
                // inside it; if there is none, the dependency is skipped without a message.
                if (v.startsWith("[") || v.startsWith("(")) {
                    VersionRangeResult r = system.resolveVersionRange(session,
                            new VersionRangeRequest(new DefaultArtifact(ga + ":pom:" + v), repos, null));
                    Version h = r.getHighestVersion();
                    if (h == null) continue;
                    v = h.toString();
                }
                // A pin replaces whatever version a POM asks for, so compare then returns 0
                // against the pinned entry and the library is never requeued at another version.
                if (pinned.containsKey(ga)) v = pinned.get(ga);
                String old = chosen.get(ga);
                // Versions only move upward: with 1.2.0 chosen, a request for 1.10.0 wins because
                // Maven ordering compares 10 > 2 numerically, which a string comparison would
                // reverse.
                if (old == null || compare(v, old) > 0) {
                    chosen.put(ga, v);
                    queue.add(ga + ":" + v);
                }
            }
        }

        // The stamp file lives in info, so it is removed here together with the old outputs.
        deleteTree(classes);
        deleteTree(info);
        Files.createDirectories(classes);
        Files.createDirectories(info.resolve("res"));
        // Keyed by service name, the part after META-INF/services/; the TreeMap writes the files
        // in sorted name order.
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        StringBuilder table = new StringBuilder();
        // Counts AARs only; the three-digit prefix, e.g. 007-core, keeps folders distinct when two
        // AARs share an artifactId and sorts them in chosen order.
        int n = 0;
        for (Map.Entry<String, String> e : chosen.entrySet()) {
            String[] ga = e.getKey().split(":");
            String v = e.getValue();
            // Reads packaging from the POM itself; a pom-packaged entry has nothing to unpack and
            // gets no row, though it still counts in the total printed at the end.
            String packaging = packaging(system.resolveArtifact(session, new ArtifactRequest(
                    new DefaultArtifact(ga[0], ga[1], "pom", v), repos, null)).getArtifact().getFile());
            if (packaging.equals("pom")) continue;
            // Every packaging other than aar, such as bundle, is fetched as a .jar.
            String ext = packaging.equals("aar") ? "aar" : "jar";
            File file;
            try {
                file = system.resolveArtifact(session, new ArtifactRequest(
                        new DefaultArtifact(ga[0], ga[1], ext, v), repos, null)).getArtifact().getFile();
            } catch (ArtifactResolutionException ex) {
                ext = ext.equals("aar") ? "jar" : "aar";
                try {
                    file = system.resolveArtifact(session, new ArtifactRequest(
                            new DefaultArtifact(ga[0], ga[1], ext, v), repos, null)).getArtifact().getFile();
                } catch (ArtifactResolutionException ex2) {
                    System.out.println("android libraries: no artifact for " + e.getKey() + ":" + v);
                    continue;
                }
            }
            if (ext.equals("jar")) {
                unpackJar(new FileInputStream(file), classes, services);
                table.append(e.getKey()).append(':').append(v).append("\t-\t-\n");
                continue;
            }
            String pkg = "-";
            String res = "-"; // the folder that holds the AAR's res/, R.txt and manifest
            try (ZipFile zip = new ZipFile(file)) {
                Path dir = info.resolve("res").resolve(String.format("%03d-%s", n++, ga[1]));
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    String name = entry.getName();
                    if (entry.isDirectory()) continue;
                    // Both classes.jar and any jar under libs/, at any depth, go into the same
                    // class folder.
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        unpackJar(zip.getInputStream(entry), classes, services);
                    } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml") || name.equals("R.txt")) {
                        Path out = dir.resolve(name);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(entry)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (Files.exists(manifest)) {
                    // The first package attribute anywhere in the manifest text is taken; without
                    // one the package stays -.
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(Files.readString(manifest));
                    if (m.find()) pkg = m.group(1);
                }
                // Set even when the AAR had no res/, R.txt or manifest, in which case the folder
                // was never created.
                res = dir.toString();
            }
            table.append(e.getKey()).append(':').append(v).append('\t').append(pkg).append('\t').append(res).append('\n');
        }
        // Written only after all libraries are unpacked, so each file holds the lines of every jar
        // that provides that service.
        for (Map.Entry<String, ByteArrayOutputStream> s : services.entrySet()) {
            Path out = classes.resolve("META-INF/services").resolve(s.getKey());
            Files.createDirectories(out.getParent());
            Files.write(out, s.getValue().toByteArray());
        }
        Files.writeString(info.resolve("libraries.tsv"), table.toString());
        // Written last: an exception anywhere above leaves no stamp, so the next run repeats the
        // work.
        Files.writeString(stampFile, stamp);
        // The count is of chosen libraries, including pom-only ones and those with no artifact
        // found.
        System.out.println("android libraries: " + chosen.size() + " resolved");
    }

    /** Compares two versions the way Maven orders them. */
    static int compare(String a, String b) {
        // For example 1.0.0-alpha01 sorts below 1.0.0, since Maven places the alpha qualifier
        // before a release.
        return new org.apache.maven.artifact.versioning.ComparableVersion(a)
                .compareTo(new org.apache.maven.artifact.versioning.ComparableVersion(b));
    }

    static String packaging(File pom) throws IOException {
        String text = Files.readString(pom.toPath());
        // Only the text before the first <dependencies> tag is searched; no <packaging> there
        // means jar, Maven's default.
        int end = text.indexOf("<dependencies>");
        String head = end < 0 ? text : text.substring(0, end);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<packaging>\\s*([^<\\s]+)\\s*</packaging>").matcher(head);
        return m.find() ? m.group(1) : "jar";
    }

    static void unpackJar(InputStream raw, Path classes, Map<String, ByteArrayOutputStream> services) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(raw)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                // Directories, multi-release variants, module-info, signature files and each jar's
                // manifest are left out of the merged folder.
                if (entry.isDirectory() || name.startsWith("META-INF/versions/") || name.endsWith("module-info.class")
                        || name.endsWith(".SF") || name.endsWith(".RSA") || name.endsWith(".DSA")
                        || name.equals("META-INF/MANIFEST.MF")) continue;
                if (name.startsWith("META-INF/services/")) {
                    // 18 is the length of META-INF/services/, so the key is the bare service name.
                    ByteArrayOutputStream buf = services.computeIfAbsent(name.substring(18), k -> new ByteArrayOutputStream());
                    // transferTo reads only the current entry; the added newline keeps the last
                    // line of one jar from joining the first line of the next.
                    zip.transferTo(buf);
                    buf.write('\n');
                    continue;
                }
                Path out = classes.resolve(name);
                // The first copy of a path wins: a class present in two libraries comes from the
                // one earlier in chosen order.
                if (Files.exists(out)) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads to the end of the current entry and leaves the zip stream open
                // for getNextEntry.
                Files.copy(zip, out);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var walk = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted; failed deletes are ignored.
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    static String hash(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        // Lowercase hex of the 32-byte digest, 64 characters.
        return HexFormat.of().formatHex(d);
    }
}
