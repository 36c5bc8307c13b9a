/*
 * Turns an Android project into plain JVM inputs for the build: classes from AARs, resources that
 * aapt v1 accepts, SQLite assets, resources.ap_ and R sources. main parses the key=value arguments
 * into opt and sets base, target and work. Every helper reads those static fields, so the helpers
 * only work after main has set them. External tools are started through runCapture, which records
 * the exit code in lastExit. run checks that code and stops the build on any non-zero exit. main
 * calls the helpers in a fixed order: AARs, resources, framework supplement, assets, the final
 * aapt run, then the R check.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android step of the Maven build (no Gradle, no Android SDK here), run by exec-maven-plugin in
 * generate-sources as `java build/AndroidBuild.java key=value...`:
 * 1. unzips each AAR's classes (main scope into target/classes, test-only into target/test-classes);
 * 2. copies the app's and the libraries' res/ and rewrites what Debian's aapt v1 cannot read;
 * 3. builds an "android" include package with the SDK's public symbols that framework-res.apk lacks;
 * 4. builds the assets: src/main/assets plus a SQLite file for each src/main/sql/**.sql;
 * 5. runs aapt once: resources.ap_ (read by Robolectric) and the R classes of every library package;
 *    the app's own R.java stays, checked against the resource table.
 */
public class AndroidBuild {
    /**
     * Each argument is split at its first '=', so a value may itself contain '=', and a repeated
     * key keeps its last value.
     */
    static Map<String, String> opt = new HashMap<>();
    /**
     * Set once by main: base is the project folder, target the build output folder, and work its
     * android subfolder, where every intermediate file goes.
     */
    static Path base, target, work;

    public static void main(String[] args) throws Exception {
        // An argument without '=' makes indexOf return -1, and substring then throws, so every
        // argument must be key=value.
        for (String a : args) opt.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        base = Paths.get(opt.get("basedir"));
        target = Paths.get(opt.get("builddir"));
        work = target.resolve("android");
        // aapt is found on PATH by name. frameworkRes is dumped by buildFrameworkSupplement and
        // included with -I in the final package run.
        String aapt = "aapt", frameworkRes = opt.get("frameworkRes");
        // Start from empty class folders: a stale Hilt processedrootsentinel makes Hilt skip the component.
        for (String d : List.of("android", "classes", "kotlin-classes", "test-classes", "kotlin-test-classes", "kaptStubs", "generated-sources", "kotlin-ic"))
            deleteTree(target.resolve(d));
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        Files.createDirectories(target.resolve("tmp"));

        // A set, so membership below compares equal Paths. An AAR listed in aar-all.txt but not
        // here counts as test-only.
        Set<Path> mainAars = new HashSet<>(readAars(target.resolve("aar-main.txt")));
        // The app's res/ is first in this list. normaliseResources names its copy _app by that
        // position, and the -S order below gives it precedence.
        List<Path> resDirs = new ArrayList<>(List.of(base.resolve("src/main/res")));
        List<String> libPackages = new ArrayList<>();
        for (Path aar : readAars(target.resolve("aar-all.txt"))) {
            // Each AAR unpacks into a folder named after its file name without .aar; for example,
            // core-1.0.aar goes to work/aars/core-1.0.
            Path dir = work.resolve("aars").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(aar, dir, e -> true);
            boolean main = mainAars.contains(aar);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            // The order is classes.jar first, then the jars under libs/ sorted by path. Because
            // unzip overwrites, a class present in two jars ends up as the copy from the later
            // jar.
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
            // Every jar merges into one shared folder, so these per-jar files are left out rather
            // than overwriting each other there.
            for (Path j : jars) unzip(j, main ? classes : testClasses, e -> !e.equalsIgnoreCase("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class"));
            // Test-only AARs contribute classes only: no res/ folder and no R class.
            if (!main) continue;
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            Path rtxt = dir.resolve("R.txt");
            // Only libraries with a non-empty R.txt get an R class. Their package comes from the
            // manifest's package attribute, and each package is listed once.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find() && !libPackages.contains(m.group(1))) libPackages.add(m.group(1));
            }
        }
        // Must run before the aapt call, which reads only these rewritten copies and never the
        // original res/ folders.
        List<Path> normRes = normaliseResources(resDirs);
        // Built before the main run because that run includes the resulting apk with -I.
        Path supplement = buildFrameworkSupplement(aapt, frameworkRes, Paths.get(opt.get("androidJar")));

        Path assets = work.resolve("assets");
        Files.createDirectories(assets);
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);
        Path sqlDir = base.resolve("src/main/sql");
        if (Files.isDirectory(sqlDir))
            try (Stream<Path> s = Files.walk(sqlDir)) {
                for (Path sql : s.filter(p -> p.toString().endsWith(".sql")).collect(Collectors.toList())) {
                    // The database mirrors the script's relative path; for example,
                    // src/main/sql/geo/q.sql becomes assets/geo/q.db.
                    Path db = assets.resolve(sqlDir.relativize(sql).toString().replaceAll("\\.sql$", ".db"));
                    Files.createDirectories(db.getParent());
                    // -bail stops sqlite3 at the first failing statement, so run sees the failure.
                    // The db file starts fresh because main deleted the whole android folder
                    // first.
                    run(List.of("sqlite3", "-bail", db.toString(), ".read " + sql), work.resolve("sqlite3.log"));
                }
            }

        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -m with -J writes R sources. The supplement is included after framework-res so that
        // android symbols missing from framework-res resolve to its pinned ids.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "--min-sdk-version", opt.get("minSdk"), "--target-sdk-version", opt.get("targetSdk"),
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes, "-I", supplement.toString()));
        // aapt v1: with several -S the first wins, so the app comes first, then the libraries.
        for (Path r : normRes) { cmd.add("-S"); cmd.add(r.toString()); }
        // resources.ap_ goes under work, next to the logs.
        cmd.addAll(List.of("-A", assets.toString(), "-J", rDir.toString(), "-F", work.resolve("resources.ap_").toString()));
        // The app's own package is taken out, so the only R classes requested as extra packages
        // are the libraries'. If no library remains, an empty value is still passed.
        libPackages.remove(opt.get("package"));
        cmd.add("--extra-packages");
        cmd.add(String.join(":", libPackages));
        // Any non-zero exit stops the build here, before the R check.
        run(cmd, work.resolve("aapt.log"));
        // Must follow the aapt run, because it reads the R.java that run writes.
        checkHandKeptR(rDir);
    }

    /** The app's own R.java replaces aapt's, once each of its ids is found equal in the resource table. */
    static void checkHandKeptR(Path rDir) throws IOException {
        String pkgPath = opt.get("package").replace('.', '/');
        Path generated = rDir.resolve(pkgPath).resolve("R.java");
        // Keys have the form type.name, such as string.app_name, and values are lowercase hex.
        Map<String, String> table = rFields(Files.readString(generated));
        List<String> bad = new ArrayList<>();
        // Every field of the hand-kept R.java must appear with the same id. A field missing from
        // the table is reported with null; fields found only in the table are not checked.
        rFields(Files.readString(base.resolve("src/main/java").resolve(pkgPath).resolve("R.java"))).forEach((k, v) -> {
            if (!v.equals(table.get(k))) bad.add(k + " = " + v + ", resource table: " + table.get(k));
        });
        // Deleted before the possible throw, so aapt's copy never sits beside the hand-kept
        // R.java, even when the check fails.
        Files.delete(generated);
        if (!bad.isEmpty()) throw new IllegalStateException("R.java disagrees with the resource table:\n  " + String.join("\n  ", bad));
    }

    /**
     * Reads an R source line by line. A "static final class" line sets the current type, and a
     * "static final int" line with a hex literal adds type.name under that type; fields before any
     * class line get the prefix null. For example, "static final int app_name=0x7F0A0001;" inside
     * class string yields string.app_name = 0x7f0a0001.
     */
    static Map<String, String> rFields(String src) {
        Map<String, String> m = new HashMap<>();
        String type = null;
        for (String line : src.split("\n")) {
            Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
            Matcher f = Pattern.compile("static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)\\s*;").matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find()) m.put(type + "." + f.group(1), f.group(2).toLowerCase());
        }
        return m;
    }

    static List<Path> readAars(Path f) throws IOException {
        // The file holds one classpath line, split on the platform path separator. Entries not
        // ending in .aar are dropped.
        return Arrays.stream(Files.readString(f).trim().split(File.pathSeparator))
                .filter(p -> p.endsWith(".aar")).map(Paths::get).collect(Collectors.toList());
    }

    /**
     * Matches <id name="x"/> and <id name="x"></id>. An id element with text in its body does not
     * match and is left as it is.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * DOTALL and the lazy body let one macro span several lines, while still stopping at the first
     * </macro>.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches a format attribute on an <attr> named in the android namespace, whether format comes
     * before or after name. The first branch keeps group 1 and the second keeps groups 2 and 3, so
     * only format=… is removed.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"|(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\")");

    /** Copies each res/ folder and rewrites the aapt2-only forms of the libraries for aapt v1. */
    static List<Path> normaliseResources(List<Path> resDirs) throws IOException {
        List<Path> result = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        List<Path> files = new ArrayList<>();
        for (Path res : resDirs) {
            // The first folder, the app's, becomes _app. Each library copy is named after the
            // folder holding its res/, which is that AAR's unpack folder.
            Path dst = work.resolve("res").resolve(result.isEmpty() ? "_app" : res.getParent().getFileName().toString());
            result.add(dst);
            copyTree(res, dst);
            // Run before the XML walk, so the moved navigation files and their aliases file are
            // rewritten like any other file.
            convertNavigationDirs(dst);
            try (Stream<Path> s = Files.walk(dst)) {
                for (Path p : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String t = Files.readString(p);
                    // startsWith also covers qualified folders such as values-v21 or values-es.
                    if (p.getParent().getFileName().toString().startsWith("values")) {
                        Matcher m = MACRO.matcher(t);
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                        t = MACRO.matcher(t).replaceAll("");
                        // Only a percent value becomes a fraction: <dimen name="w">50%p</dimen>
                        // becomes <item name="w" type="dimen" format="fraction">50%p</item>, while
                        // 16dp does not match.
                        t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                        t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll(r -> Matcher.quoteReplacement(r.group(1) != null ? r.group(1) : r.group(2) + r.group(3)));
                    } else {
                        t = t.replaceAll("\"@id/", "\"@+id/"); // aapt v1 takes no forward @id references
                    }
                    Files.writeString(p, t);
                    files.add(p);
                }
            }
        }
        // The second pass runs after every folder has been read, when the macro map is complete.
        for (Path p : files) {
            String t = Files.readString(p), old = t;
            // Up to ten rounds resolve macros that refer to other macros. An unknown name stays as
            // written, so an unresolvable reference stops after ten rounds instead of looping.
            for (int i = 0; i < 10 && t.contains("@macro/"); i++)
                t = MACRO_REF.matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            if (t.contains("aapt:attr")) t = extractInlineAaptAttrs(p, t);
            // A file is written again only when the second pass changed it.
            if (!t.equals(old)) Files.writeString(p, t);
        }
        return result;
    }

    /** aapt v1 has no navigation folder: res/navigation/g.xml becomes xml/g.xml and an alias @navigation/g. */
    static void convertNavigationDirs(Path res) throws IOException {
        Path nav = res.resolve("navigation");
        if (!Files.isDirectory(nav)) return;
        Files.createDirectories(res.resolve("xml"));
        Files.createDirectories(res.resolve("values"));
        StringBuilder sb = new StringBuilder("<resources>\n");
        try (Stream<Path> s = Files.list(nav)) {
            for (Path f : s.collect(Collectors.toList())) {
                String name = f.getFileName().toString().replaceAll("\\.xml$", "");
                // The moved files keep their names, so res/navigation/g.xml becomes res/xml/g.xml.
                Files.move(f, res.resolve("xml").resolve(f.getFileName()));
                sb.append("  <item type=\"navigation\" name=\"").append(name).append("\">@xml/").append(name).append("</item>\n");
            }
        }
        // Written per res folder, so each library copy gets its own aliases file. An existing
        // values/navigation_aliases.xml is overwritten.
        Files.writeString(res.resolve("values/navigation_aliases.xml"), sb.append("</resources>\n").toString());
        // Files.delete needs an empty folder, which holds only after every entry has been moved.
        Files.delete(nav);
    }

    /** aapt2's inline <aapt:attr name="x"><vector…/></aapt:attr> becomes a file of its own, named by x="@drawable/…". */
    static String extractInlineAaptAttrs(Path file, String text) throws IOException {
        String baseName = file.getFileName().toString().replaceAll("\\.xml$", "");
        String dirName = file.getParent().getFileName().toString();
        // The folder's qualifier suffix: drawable-v24 gives -v24, so extracted files go to
        // drawable-v24 or animator-v24.
        String qual = dirName.contains("-") ? dirName.substring(dirName.indexOf('-')) : "";
        Pattern open = Pattern.compile("<aapt:attr\\s+name=\"([^\"]+)\"\\s*>");
        StringBuilder sb = new StringBuilder(text);
        // n numbers the files extracted from this file: icon.xml yields icon__0, icon__1, and so
        // on.
        for (int n = 0; ; n++) {
            // innermost first: an aapt:attr whose body holds no other one
            Matcher m = open.matcher(sb);
            int start = -1, bodyStart = -1, end = -1;
            String attr = null;
            // For each opening tag, if no other opening tag comes before its next closing tag,
            // that pair holds no nested aapt:attr. Otherwise the search restarts at the nested
            // opener.
            for (int from = 0; m.find(from); ) {
                int close = sb.indexOf("</aapt:attr>", m.end());
                Matcher next = open.matcher(sb);
                int nextOpen = next.find(m.end()) ? next.start() : -1;
                if (nextOpen == -1 || nextOpen > close) { start = m.start(); bodyStart = m.end(); end = close; attr = m.group(1); break; }
                from = nextOpen;
            }
            // Returns once no aapt:attr is left. Because each round removes one element, the loop
            // ends.
            if (start < 0) return sb.toString();
            String body = sb.substring(bodyStart, end).trim();
            // The root element name of the body, after any leading XML comments.
            String root = body.replaceAll("(?s)^(<!--.*?-->\\s*)*<([A-Za-z0-9_.-]+).*", "$2");
            // The root element decides the resource type: animators go to animator, the two
            // interpolators to interpolator, and anything else to drawable.
            String type = switch (root) {
                case "objectAnimator", "set", "propertyValuesHolder", "animator" -> "animator";
                case "pathInterpolator", "linearInterpolator" -> "interpolator";
                default -> "drawable";
            };
            String ns = "";
            for (String[] pn : new String[][]{{"android", "http://schemas.android.com/apk/res/android"}, {"app", "http://schemas.android.com/apk/res-auto"}, {"aapt", "http://schemas.android.com/aapt"}})
                if (body.contains(pn[0] + ":") && !body.matches("(?s)^<[^>]*xmlns:" + pn[0] + "=.*")) ns += " xmlns:" + pn[0] + "=\"" + pn[1] + "\"";
            String newName = baseName + "__" + n;
            Path outDir = file.getParent().getParent().resolve(type + qual);
            Files.createDirectories(outDir);
            // replaceFirst adds those declarations right after the root tag name.
            Files.writeString(outDir.resolve(newName + ".xml"), body.replaceFirst("<" + Pattern.quote(root), Matcher.quoteReplacement("<" + root + ns)));
            // Removing the whole element leaves start just after the parent's opening tag.
            sb.replace(start, end + "</aapt:attr>".length(), "");
            int parentTagEnd = sb.lastIndexOf(">", start);
            // The parent tag's last '>' before start is its end. The reference goes before that
            // '>', or before '/' when the tag is self-closing. For example, <animated-vector
            // …><aapt:attr name="android:drawable">…</aapt:attr> becomes <animated-vector …
            // android:drawable="@drawable/icon__0">.
            sb.insert(sb.charAt(parentTagEnd - 1) == '/' ? parentTagEnd - 1 : parentTagEnd, " " + attr + "=\"@" + type + "/" + newName + "\"");
        }
    }

    /** The public symbols of android-all's android.R that the API 29 framework-res.apk lacks, pinned to their ids. */
    static Path buildFrameworkSupplement(String aapt, String frameworkRes, Path androidJar) throws Exception {
        Path dir = work.resolve("framework-supplement");
        Files.createDirectories(dir.resolve("res/values"));
        Set<String> have = new HashSet<>();
        Map<String, Integer> typeIds = new HashMap<>();
        // Each "spec resource" line of the dump gives the hex id, type and name of a resource that
        // framework-res already has.
        Matcher m = Pattern.compile("spec resource 0x([0-9a-f]+) android:([a-z-]+)/([^:]+):").matcher(runCapture(List.of(aapt, "dump", "resources", frameworkRes)));
        while (m.find()) {
            have.add(m.group(2) + "/" + m.group(3));
            // The type id is bits 16–23 of the resource id, taken from the first entry of each
            // type: 0x01040000 gives 0x04.
            typeIds.putIfAbsent(m.group(2), (int) (Long.parseLong(m.group(1), 16) >> 16) & 0xff);
        }
        StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder("<resources>\n");
        // With a null parent, the loader sees the given jar and the boot classes, and not the
        // classes of this build program.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidJar.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "id", "style", "string", "dimen", "color", "array", "drawable", "integer", "bool")) {
                for (Field f : Class.forName("android.R$" + type, true, cl).getFields()) {
                    // Style fields write '.' as '_': Theme_Material names Theme.Material. Both
                    // spellings are checked against the dump.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    int id = f.getInt(null);
                    // staged API 33+ ids use a second type id, which aapt v1 cannot hold
                    if (have.contains(type + "/" + name) || have.contains(type + "/" + f.getName())
                            || (typeIds.containsKey(type) && ((id >> 16) & 0xff) != typeIds.get(type))) continue;
                    // The public entry pins each name to the android id read from the jar.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                    // Each pinned symbol also gets a minimal definition of its own type, so the
                    // supplement holds a resource under that name.
                    defs.append(switch (type) {
                        case "attr" -> "  <attr name=\"" + name + "\"/>\n";
                        case "style" -> "  <style name=\"" + name + "\"/>\n";
                        case "array" -> "  <array name=\"" + name + "\"/>\n";
                        case "string" -> "  <string name=\"" + name + "\"></string>\n";
                        case "dimen" -> "  <dimen name=\"" + name + "\">0dp</dimen>\n";
                        case "color", "drawable" -> "  <" + type + " name=\"" + name + "\">#00000000</" + type + ">\n";
                        case "integer" -> "  <integer name=\"" + name + "\">0</integer>\n";
                        case "bool" -> "  <bool name=\"" + name + "\">false</bool>\n";
                        default -> "  <item type=\"id\" name=\"" + name + "\"/>\n";
                    });
                }
            }
        }
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        Files.writeString(dir.resolve("res/values/symbols.xml"), defs.append("</resources>\n").toString());
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("framework-supplement.apk");
        // -x builds a framework-style package instead of an application one, matching the android
        // ids pinned in public.xml.
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString()), dir.resolve("aapt.log"));
        return apk;
    }

    /**
     * Writes the combined output to log. On failure it prints only the lines containing "rror"
     * (which matches both Error and error), or the whole output when no line does, then throws.
     */
    static void run(List<String> cmd, Path log) throws Exception {
        String out = runCapture(cmd);
        Files.writeString(log, out);
        if (lastExit != 0) {
            String errors = out.lines().filter(l -> l.contains("rror")).collect(Collectors.joining("\n"));
            System.err.println(errors.isEmpty() ? out : errors);
            throw new IllegalStateException("failed (" + lastExit + "): " + cmd.get(0) + ", see " + log);
        }
    }

    /**
     * Set by each runCapture call and read by run straight after it, so it holds the exit code of
     * the latest process.
     */
    static int lastExit;

    static String runCapture(List<String> cmd) throws Exception {
        // stderr is merged into stdout, and the output is read to the end before waitFor, so the
        // child never blocks on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        lastExit = p.waitFor();
        return out;
    }

    interface EntryFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!filter.accept(e.getName())) continue;
                // Each entry's name is resolved under dest and normalised.
                Path out = dest.resolve(e.getName()).normalize();
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Overwrites, so an entry already written by an earlier zip is replaced.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path src, Path dst) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            // Files.walk visits a folder before its contents, so parent folders exist before their
            // files are copied. Existing files are overwritten.
            for (Path p : s.collect(Collectors.toList())) {
                Path q = dst.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(q);
                else { Files.createDirectories(q.getParent()); Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // In reverse order a child path sorts before its parent, so each folder is already
            // empty when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
