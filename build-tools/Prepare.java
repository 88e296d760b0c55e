// Build step run by Maven (generate-sources): puts the AARs' classes on the class path, makes R with
// Debian's aapt from the app's and the AARs' resources, writes Robolectric's test config and copies the
// compiled sources (src/main/java less the files the pom leaves out) to target/app-src for both compilers.
// Usage: java build-tools/Prepare.java <local maven repository> [build directory, default target]
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prepare {
    /**
     * Every output path resolves against this. main may replace it from its second argument, so
     * that must happen before any path is built.
     */
    static Path TARGET = Paths.get("target");
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path repo = Paths.get(args[0]);
        if (args.length > 1) TARGET = Paths.get(args[1]);
        Path classes = TARGET.resolve("classes");
        Files.createDirectories(classes);
        // AARs come sorted by file name, so when two jars hold the same class file, the one
        // unpacked later wins the same way on every run; a missing aars folder gives no AARs.
        List<Path> aars = list(TARGET.resolve("aars"), ".aar");
        Map<String, Path> resDirs = new LinkedHashMap<>();
        Map<String, Set<String>> dependsOn = new HashMap<>();
        // the payment SDK's stand-in (stubs/) takes its R from the app's resources
        List<String> extraPackages = new ArrayList<>(List.of("ru.yandex.money.android.sdk"));
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = TARGET.resolve("aar-res").resolve(name);
            // Clears what an earlier run extracted for this AAR, so resources dropped from a newer
            // AAR do not linger.
            deleteTree(res);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/") && !e.isDirectory() && !isNewApiFolder(n)) {
                        // Resources keep their entry path under aar-res/<name>/, with XML files
                        // rewritten by patch; folders for API 30 and above are skipped.
                        Path out = res.resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.write(out, patch(n, zip.getInputStream(e).readAllBytes()));
                    } else if (n.equals("R.txt") && e.getSize() != 0) {
                        // A non-empty R.txt means the library has resources, so its manifest
                        // package is added and aapt writes an R class there too. The AAR is
                        // expected to contain AndroidManifest.xml; a manifest with no package
                        // attribute adds nothing.
                        String manifest = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes());
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                        if (m.find()) extraPackages.add(m.group(1));
                    }
                }
            }
            // The file name must have the form group.artifact-version to be found. With no
            // matching POM, the AAR keeps its file name as its id and gets no dependencies.
            String[] gav = poms(repo).get(name);
            String id = gav == null ? name : gav[0] + ":" + gav[1];
            // Only AARs with a res folder join the resource list, but every AAR is recorded in
            // dependsOn so that visit can walk through it.
            if (Files.isDirectory(res.resolve("res"))) resDirs.put(id, res.resolve("res"));
            dependsOn.put(id, gav == null ? Set.of() : pomDependencies(Paths.get(gav[3])));
        }
        // Runs once over all libraries after every AAR is extracted, because a macro defined in
        // one library can be used in another.
        inlineMacros(resDirs.values());
        for (Path aar : list(TARGET.resolve("test-aars"), ".aar")) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry e = zip.getEntry("classes.jar");
                // Test AARs contribute only classes, which are kept apart from the main classes
                // folder.
                if (e != null) unjar(zip.getInputStream(e), TARGET.resolve("test-aar-classes"));
            }
        }
        copySources();

        Path ids = TARGET.resolve("generated-res/res/values");
        Files.createDirectories(ids);
        List<Path> allRes = new ArrayList<>();
        allRes.add(Paths.get("src/main/res"));
        // The app's own resources come first, then the libraries, each one ahead of the libraries
        // it depends on.
        allRes.addAll(dependentsFirst(resDirs, dependsOn));
        Set<String> idNames = new TreeSet<>();
        for (Path dir : allRes) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    // Collects every id created inline with @+id in these folders; the TreeSet
                    // drops duplicates and sorts, so two layouts that both use @+id/title give one
                    // item in ids.xml.
                    Matcher m = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)").matcher(Files.readString(f));
                    while (m.find()) idNames.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : idNames) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(ids.resolve("ids.xml"), sb.append("</resources>\n"));
        allRes.add(ids.getParent());

        Path gen = TARGET.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m creates package folders under -J for the R.java files, and -F writes the compiled
        // resources that the test config below points at.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", gen.toString(),
                "-F", TARGET.resolve("resources.ap_").toString()));
        // The -S folders keep the order of allRes, with the generated ids last; folders that do
        // not exist are left out.
        for (Path dir : allRes) if (Files.isDirectory(dir)) { cmd.add("-S"); cmd.add(dir.toString()); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", new TreeSet<>(extraPackages))); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes to the build console; a non-zero exit stops the build before the test
        // config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // All relative paths here assume the script runs from the project root; the config records
        // them as absolute paths from there.
        String abs = Paths.get("").toAbsolutePath().toString();
        Files.writeString(config, "android_merged_manifest=" + abs + "/src/main/AndroidManifest.xml\n"
                + "android_merged_resources=" + abs + "/src/main/res\n"
                + "android_merged_assets=" + abs + "/src/main/assets\n"
                + "android_resource_apk=" + TARGET.toAbsolutePath().resolve("resources.ap_") + "\n"
                + "android_custom_package=ru.brabetix\n");
    }

    /** The sources the pom compiles: src/main/java less the compiler plugin's excludes. */
    static void copySources() throws IOException {
        // Every <exclude> element anywhere in pom.xml counts, whichever plugin it sits in.
        String pom = Files.readString(Paths.get("pom.xml"));
        List<Pattern> excludes = new ArrayList<>();
        Matcher m = Pattern.compile("<exclude>([^<]+)</exclude>").matcher(pom);
        while (m.find()) excludes.add(glob(m.group(1).trim()));
        Path src = Paths.get("src/main/java"), out = TARGET.resolve("app-src");
        deleteTree(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Backslashes become slashes so the globs, which are written with '/', also match
                // on Windows paths.
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (excludes.stream().anyMatch(x -> x.matcher(rel).matches())) continue;
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static Pattern glob(String g) {
        StringBuilder r = new StringBuilder();
        for (int i = 0; i < g.length(); i++) {
            char c = g.charAt(i);
            if (c == '*' && i + 1 < g.length() && g.charAt(i + 1) == '*') {
                boolean slash = i + 2 < g.length() && g.charAt(i + 2) == '/';
                r.append(slash ? "(.*/)?" : ".*");
                i += slash ? 2 : 1;
            } else if (c == '*') r.append("[^/]*");
            else if (c == '?') r.append("[^/]");
            else r.append(Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(r.toString());
    }

    static boolean isNewApiFolder(String entry) {
        // Looks only at the first folder under res/, whose -vN may be followed by further
        // qualifiers. "res/values-v31/x.xml" gives 31 and is skipped, while
        // "res/values-night-v8/x.xml" gives 8 and is kept.
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)(-[^/]*)?/").matcher(entry);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    /** The library resources that aapt v1 and API 29's framework can't read, in a form they can. */
    static byte[] patch(String name, byte[] data) {
        if (!name.endsWith(".xml")) return data;
        String s = new String(data, java.nio.charset.StandardCharsets.UTF_8);
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Drops the format from attributes redeclared in the android namespace, in either
        // attribute order. This must run before the lStar line below: <attr name="android:lStar"
        // format="float"/> first becomes exactly <attr name="android:lStar"/>, which that line
        // then matches.
        s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
        // A percentage dimen becomes a fraction item: <dimen name="w">50%</dimen> gives <item
        // type="dimen" name="w" format="fraction">50%</item>. Other dimens are left alone.
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        s = s.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        // Removes every android:lStar="..." attribute, together with the whitespace before it.
        s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        return s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** material's &lt;macro&gt; definitions: each use gets the value, the definition goes. */
    static void inlineMacros(Collection<Path> dirs) throws IOException {
        // One map serves all libraries; when two files define the same macro name, the one read
        // later wins.
        Map<String, String> macros = new HashMap<>();
        List<Path> files = new ArrayList<>();
        for (Path d : dirs) try (Stream<Path> s = Files.walk(d)) {
            files.addAll(s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()));
        }
        Pattern def = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            Matcher m = def.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        if (macros.isEmpty()) return;
        for (Path f : files) {
            // Definitions are removed first, then each @macro/name use is replaced with its value;
            // a name with no definition keeps its text, and only changed files are written back.
            String s = Files.readString(f), t = def.matcher(s).replaceAll("");
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(t);
            // quoteReplacement keeps a '$' or '\' in a value literal instead of treating it as a
            // group reference.
            t = m.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    /**
     * Filled by the first poms call and reused for the rest of the run; the repo passed to later
     * calls is ignored.
     */
    static Map<String, String[]> pomIndex;

    /** Each POM of the local repository by "group.artifact-version" (the AARs' file names): group, artifact, version, path. */
    static Map<String, String[]> poms(Path repo) throws IOException {
        if (pomIndex != null) return pomIndex;
        pomIndex = new HashMap<>();
        try (Stream<Path> s = Files.walk(repo)) {
            for (Path p : s.filter(x -> x.toString().endsWith(".pom")).collect(Collectors.toList())) {
                Path rel = repo.relativize(p);
                int n = rel.getNameCount();
                // A POM needs group, artifact and version folders above it. For
                // repo/a/b/lib/1.0/lib-1.0.pom, n is 5, giving version "1.0", artifact "lib",
                // group "a.b" and the key "a.b.lib-1.0".
                if (n < 4) continue;
                String version = rel.getName(n - 2).toString(), artifact = rel.getName(n - 3).toString();
                String group = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.');
                pomIndex.put(group + "." + artifact + "-" + version, new String[] {group, artifact, version, p.toString()});
            }
        }
        return pomIndex;
    }

    static Set<String> pomDependencies(Path pom) throws IOException {
        Set<String> deps = new HashSet<>();
        // A dependency counts only when its groupId is directly followed by its artifactId; scope
        // is not read, so test dependencies count too.
        Matcher m = Pattern.compile("<dependency>\\s*<groupId>([^<]+)</groupId>\\s*<artifactId>([^<]+)</artifactId>").matcher(Files.readString(pom));
        while (m.find()) deps.add(m.group(1) + ":" + m.group(2));
        return deps;
    }

    /** Resource folders ordered so that a library comes before the libraries it depends on. */
    static List<Path> dependentsFirst(Map<String, Path> res, Map<String, Set<String>> dependsOn) {
        List<String> order = new ArrayList<>();
        Set<String> done = new HashSet<>();
        // Depth-first walk that appends each library after its dependencies, then reverses the
        // list. If A depends on B, order is [B, A] and becomes [A, B].
        for (String a : res.keySet()) visit(a, dependsOn, done, order);
        Collections.reverse(order);
        return order.stream().filter(res::containsKey).map(res::get).collect(Collectors.toList());
    }

    static void visit(String a, Map<String, Set<String>> dependsOn, Set<String> done, List<String> order) {
        // The done set stops repeated visits, which also ends cycles.
        if (!done.add(a)) return;
        for (String d : dependsOn.getOrDefault(a, Set.of())) if (dependsOn.containsKey(d) && !d.equals(a)) visit(d, dependsOn, done, order);
        order.add(a);
    }

    static void unjar(InputStream in, Path to) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().endsWith("module-info.class")) continue;
                Path out = to.resolve(e.getName());
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before the folders that hold them, which Files.delete
            // needs for directories.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
