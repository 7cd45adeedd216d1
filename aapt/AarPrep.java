/*
 * Prepares an Android app for a plain Maven build by turning library archives into class files and
 * linked resources that a stock aapt can handle. main reads the arguments into the shared static
 * fields base, target, minSdk and targetSdk, which every later step reads. It then unpacks the
 * main and test archives, builds a stub platform package with aapt, links the app against it and
 * writes the test configuration, in that order. linkApp gets the unpacked main-archive directories
 * from unpackAll, runs aapt once, then builds a per-library R class from the symbol table aapt
 * wrote. Every aapt call goes through run, which filters known noise and fails on a nonzero exit.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by the pom in generate-sources with the JDK's single-file launcher): does for Maven what the Android
 * Gradle plugin would do for this app.
 * <ol>
 *   <li>unzips each AAR that maven-dependency-plugin copied to target/aar-files/{main,test} and puts its classes.jar and
 *       libs/*.jar on the class path (target/classes, or target/test-classes for the test AARs);</li>
 *   <li>rewrites the aapt2-only syntax of the AAR resources into what Debian's aapt (v1) reads;</li>
 *   <li>links the app's resources with those of the AARs against framework-res.apk and the API 30-35 stub, writing the
 *       app's R (com.valvalix.InstaWash.R), one small R per library package, and target/aapt/resources.ap_;</li>
 *   <li>writes Robolectric's test_config.properties.</li>
 * </ol>
 * Arguments: basedir=DIR target=DIR minSdk=N targetSdk=N
 */
public class AarPrep {
    /**
     * Platform resource package given to aapt as the first -I include, ahead of the stub built in
     * main.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** Change it when normaliseRes changes, so that AARs unpacked before are unpacked again. */
    static final String NORMALISE_VERSION = "2";
    /**
     * Absolute paths set only by main; they have no defaults, so a run without basedir= and
     * target= fails at the first resolve.
     */
    static Path base, target;
    /**
     * Used when the arguments leave them out; passed straight to aapt's --min-sdk-version and
     * --target-sdk-version.
     */
    static String minSdk = "21", targetSdk = "34";

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // Limit 2 keeps any further '=' inside the value; an argument without '=' gives one
            // element, so a known key then fails on kv[1] and an unknown one with
            // IllegalArgumentException.
            String[] kv = a.split("=", 2);
            switch (kv[0]) {
                case "basedir": base = Paths.get(kv[1]).toAbsolutePath(); break;
                case "target": target = Paths.get(kv[1]).toAbsolutePath(); break;
                case "minSdk": minSdk = kv[1]; break;
                case "targetSdk": targetSdk = kv[1]; break;
                default: throw new IllegalArgumentException(a);
            }
        }
        // Only the main archives' directories are kept, since only their resources are linked; the
        // test archives add classes only.
        List<Path> mainAars = unpackAll(target.resolve("aar-files/main"), target.resolve("aar"), target.resolve("classes"));
        unpackAll(target.resolve("aar-files/test"), target.resolve("aar-test"), target.resolve("test-classes"));
        Path aaptDir = target.resolve("aapt");
        Files.createDirectories(aaptDir);
        Path stub = aaptDir.resolve("android-stub.apk");
        // The stub must exist before linkApp, which includes it with -I next to the framework
        // package.
        run(List.of("aapt", "package", "-f", "-x", "-M", base.resolve("aapt/android-stub/AndroidManifest.xml").toString(),
                "-S", base.resolve("aapt/android-stub/res").toString(), "-F", stub.toString()));
        linkApp(mainAars, stub, aaptDir);
        // Runs last because the config points at resources.ap_, which linkApp writes.
        writeTestConfig(aaptDir);
    }

    // ---------------------------------------------------------------------------------------------- unpacking
    static List<Path> unpackAll(Path from, Path to, Path classes) throws IOException {
        List<Path> out = new ArrayList<>();
        // A missing source directory gives an empty list and creates nothing.
        if (!Files.isDirectory(from)) return out;
        List<Path> aars;
        try (Stream<Path> s = Files.list(from)) {
            // Sorted by file name, so the returned order, and the order in which later class files
            // overwrite earlier ones, does not depend on the directory listing.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classes);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = to.resolve(name);
            Path stamp = dir.resolve(".unpacked");
            // Unpacks again when the stamp is missing, holds another NORMALISE_VERSION, or is
            // older than the archive; e.g. an archive copied again after the last unpack has a
            // newer time and is redone, while an untouched one keeps its already normalised res.
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(NORMALISE_VERSION)
                    || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                // Clearing first keeps files of an older unpack from surviving beside the new
                // ones.
                deleteTree(dir);
                unzip(aar, dir);
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) normaliseRes(res);
                // Written last, so an unpack that fails midway leaves no stamp and is repeated on
                // the next run.
                Files.writeString(stamp, NORMALISE_VERSION);
            }
            // Class extraction runs on every call, whatever the stamp says, so the class directory
            // is refilled even after it was cleaned.
            Path jar = dir.resolve("classes.jar");
            if (Files.exists(jar)) unzipClasses(jar, classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzipClasses(j, classes);
                }
            }
            out.add(dir);
        }
        return out;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // normalize folds '..' segments; an entry that would land outside dir is skipped
                // rather than written.
                Path p = dir.resolve(e.getName()).normalize();
                if (!p.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                // Parents are created here because an archive need not list directory entries
                // before their files.
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Kotlin finds the top-level functions of a library (viewModelScope …) through its *.kotlin_module file.
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
                if (n.equals("module-info.class") || n.endsWith("/module-info.class")) continue;
                Path p = classes.resolve(n).normalize();
                // Same containment check as unzip: names that resolve outside the class directory
                // are skipped.
                if (!p.startsWith(classes)) continue;
                Files.createDirectories(p.getParent());
                if (n.endsWith(".class")) {
                    // Class files pass through jetify; Files.write truncates, so a class met in a
                    // later jar replaces the earlier copy, as REPLACE_EXISTING does for other
                    // files.
                    Files.write(p, jetify(in.readAllBytes()));
                } else {
                    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------------- support library -> AndroidX
    /**
     * Old-support-library names that an AAR still uses (material-calendarview 1.4.3) and their AndroidX classes,
     * as the Android Gradle plugin's jetifier would map them. Only the names met in the AARs of this build.
     */
    static final String[][] JETIFIER = {
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
            {"android/support/v4/util/SparseArrayCompat", "androidx/collection/SparseArrayCompat"},
            {"android/support/annotation/", "androidx/annotation/"},
    };

    /** Rewrites the class file's name constants by JETIFIER; anything else is copied as it is. */
    static byte[] jetify(byte[] b) {
        // Fast path: a class with no such bytes anywhere is returned as the same array, unparsed.
        if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        ByteArrayOutputStream out = new ByteArrayOutputStream(b.length + 256);
        // Bytes 8 and 9 are the big-endian constant pool count; the first 10 bytes (magic, minor,
        // major, count) are copied unchanged.
        int count = ((b[8] & 0xff) << 8) | (b[9] & 0xff);
        out.write(b, 0, 10);
        int i = 10;
        // Pool indices run from 1 to count-1.
        for (int k = 1; k < count; k++) {
            int tag = b[i] & 0xff;
            int size;
            switch (tag) {
                case 1: {
                    // Utf8 entry: a 2-byte length, then the bytes; class names live only in these,
                    // so only these are rewritten.
                    int len = ((b[i + 1] & 0xff) << 8) | (b[i + 2] & 0xff);
                    String s = new String(b, i + 3, len, StandardCharsets.ISO_8859_1);
                    // Each mapping is applied in table order; e.g.
                    // Landroid/support/v4/view/ViewPager; becomes
                    // Landroidx/viewpager/widget/ViewPager;, and the new length replaces the old
                    // one in the output.
                    for (String[] m : JETIFIER) s = s.replace(m[0], m[1]);
                    byte[] r = s.getBytes(StandardCharsets.ISO_8859_1);
                    out.write(1);
                    out.write(r.length >> 8);
                    out.write(r.length & 0xff);
                    out.write(r, 0, r.length);
                    // Other entries refer to Utf8 entries by index, not by offset, so a length
                    // change needs no fix-up elsewhere.
                    i += 3 + len;
                    continue;
                }
                // Fixed-size entries; size counts the tag byte plus its payload.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 5; break;
                // Long and Double hold 8 bytes and take two pool slots, so k also skips the next
                // index.
                case 5: case 6: size = 9; k++; break;
                case 7: case 8: case 16: case 19: case 20: size = 3; break;
                case 15: size = 4; break;
                // With an unknown tag the rest of the pool can't be walked, so the build stops
                // here.
                default: throw new IllegalStateException("constant pool tag " + tag);
            }
            out.write(b, i, size);
            i += size;
        }
        // Everything after the pool refers to it by index and is copied as is.
        out.write(b, i, b.length - i);
        return out.toByteArray();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each path before its parent, e.g. dir/a/b.txt, then dir/a, then
            // dir, so every directory is empty by the time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    // ---------------------------------------------------------------------------------------------- aapt2 -> aapt
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Drops format from attrs in the android namespace when it comes after name, e.g. <attr
     * name="android:textColor" format="color"/> becomes <attr name="android:textColor"/>.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"");
    /**
     * Same when format comes before name: <attr format="color" name="android:textColor"/> keeps
     * groups 1 and 2 and becomes <attr name="android:textColor"/>.
     */
    static final Pattern ANDROID_ATTR_FORMAT2 = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\")");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    /**
     * Also takes the trailing whitespace, so removing a definition leaves no blank line behind.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");

    static void normaliseRes(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Collected from every values file before any rewrite, so a macro can be used in a file
        // read before the one that defines it; a repeated name keeps the value read last.
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String x = Files.readString(f, StandardCharsets.UTF_8);
            Matcher m = MACRO.matcher(x);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String x = Files.readString(f, StandardCharsets.UTF_8), y = x;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // e.g. <id name="a"/> becomes <item type="id" name="a"/>.
                y = ID_TAG.matcher(y).replaceAll("<item type=\"id\" name=\"$1\"/>");
                y = ANDROID_ATTR_FORMAT.matcher(y).replaceAll("$1");
                y = ANDROID_ATTR_FORMAT2.matcher(y).replaceAll("$1$2");
                // e.g. <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
                // name="w">50%</item>.
                y = FRACTION_DIMEN.matcher(y).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // Definitions are removed once collected; their uses are inlined below.
                y = MACRO.matcher(y).replaceAll("");
            } else {
                // Outside values, id references become declarations, so an id used but declared in
                // no file aapt sees is created.
                y = y.replace("\"@id/", "\"@+id/");
            }
            // Up to five rounds, so a macro whose value is another macro still resolves; a use is
            // replaced only when a quote or '<' follows, i.e. at the end of an attribute value or
            // element text.
            for (int i = 0; i < 5 && y.contains("@macro/"); i++) {
                for (Map.Entry<String, String> e : macros.entrySet()) y = y.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            }
            // Only changed files are written, so the others keep their content and time stamps.
            if (!y.equals(x)) Files.writeString(f, y, StandardCharsets.UTF_8);
        }
    }

    // ---------------------------------------------------------------------------------------------- linking
    static void linkApp(List<Path> aars, Path stub, Path aaptDir) throws Exception {
        Path rDir = target.resolve("generated-sources/r");
        // Cleared on every run so R classes of libraries no longer present don't linger.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m makes package folders under -J, and --auto-add-overlay lets later -S folders add
        // resources the first lacks; the app's own res comes first, so it wins over every library.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--min-sdk-version", minSdk, "--target-sdk-version", targetSdk,
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        // Resources that two libraries define: the first -S wins, so a library goes before the ones it builds on.
        List<Path> ordered = new ArrayList<>(aars);
        // Stable sort by rank (material 0, other non-androidx 1, appcompat 2, other androidx 3);
        // ties keep the file-name order from unpackAll.
        ordered.sort(Comparator.comparingInt(AarPrep::rank));
        for (Path a : ordered) {
            Path res = a.resolve("res");
            // res folders with no regular file at any depth are left out.
            if (Files.isDirectory(res) && hasFiles(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // --output-text-symbols writes R.txt into aaptDir, which is read right after; the app's
        // R.java goes under rDir.
        cmd.addAll(List.of("-I", FRAMEWORK, "-I", stub.toString(), "-J", rDir.toString(),
                "--output-text-symbols", aaptDir.toString(), "-F", aaptDir.resolve("resources.ap_").toString()));
        run(cmd);
        // The app's final ids, keyed by "type name", replace each library's own numbers below.
        Map<String, String> ids = readSymbols(aaptDir.resolve("R.txt"));
        Set<String> done = new HashSet<>();
        // Seeding the set with the app's package keeps a library that shares it from overwriting
        // the app's R.
        done.add(appPackage());
        for (Path a : aars) {
            Path rtxt = a.resolve("R.txt");
            // Archives with no R.txt, or an empty one, get no R class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = packageOf(a.resolve("AndroidManifest.xml"));
            // An archive whose manifest has no package is skipped, and when two share one, the
            // first in file-name order wins.
            if (pkg == null || !done.add(pkg)) continue;
            writeLibraryR(pkg, rtxt, ids, rDir);
        }
    }

    static int rank(Path aar) {
        String n = aar.getFileName().toString();
        if (n.startsWith("com.google.android.material")) return 0;
        if (n.startsWith("androidx.appcompat")) return 2;
        if (n.startsWith("androidx.")) return 3;
        return 1;
    }

    static boolean hasFiles(Path dir) throws IOException {
        // True as soon as any regular file is found at any depth.
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String appPackage() throws IOException {
        return packageOf(base.resolve("src/main/AndroidManifest.xml"));
    }

    static String packageOf(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." attribute in the text; null when the file is missing or
        // has none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    /** "type name" -> the value as R.txt writes it ("0x7f010000" or "{ 0x..., ... }" or an index). */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // Limit 4 keeps an array value such as { a, b } whole in p[3]; shorter lines are
            // ignored.
            String[] p = line.split(" ", 4);
            // e.g. the line int attr colorPrimary 0x7f040001 is stored as "attr colorPrimary"
            // mapped to "0x7f040001".
            if (p.length == 4) map.put(p[1] + " " + p[2], p[3]);
        }
        return map;
    }

    static void writeLibraryR(String pkg, Path rtxt, Map<String, String> ids, Path rDir) throws IOException {
        // TreeMap sorts the inner classes by type name, so the output is the same on each run.
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            String v = ids.get(p[1] + " " + p[2]);
            // Symbols the merged link didn't produce are dropped.
            if (v == null) continue;
            // e.g. the library line int id toolbar 0x7f0b0005, with 0x7f0a0012 in the app's table,
            // becomes int toolbar = 0x7f0a0012; int[] lines become array initialisers built from
            // the app's values.
            String decl = p[0].equals("int[]") ? "int[] " + p[2] + " = new int[] " + v.replace("{", "{").trim() : "int " + p[2] + " = " + v;
            byType.computeIfAbsent(p[1], k -> new StringBuilder()).append("    public static ").append(decl).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Generated by aapt/AarPrep.java from the library's R.txt with the app's ids. */\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        sb.append("}\n");
        // Placed by package, e.g. a.b.c goes to rDir/a/b/c/R.java.
        Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString(), StandardCharsets.UTF_8);
    }

    static void writeTestConfig(Path aaptDir) throws IOException {
        // Under test-classes, so it is on the test class path at com/android/tools/.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        // Points Robolectric at the source manifest and at the resource package linkApp wrote.
        Files.writeString(f, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + aaptDir.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage() + "\n");
    }

    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout so one reader drains both, and aapt can't stall on a full
        // pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder kept = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                // aapt's merge of the two "android" packages (framework-res + stub) warns about every type: harmless.
                if (line.contains("entry count inconsistent") || line.contains("is beyond type entryCount")
                        || line.startsWith("nothing matches overlay file")
                        || line.contains("is larger than entry count") || line.startsWith("warning: Package not found for resource #01")
                        || line.startsWith("W/ResourceType") || line.contains("WARNING: Ignoring") ) continue;
                kept.append(line).append('\n');
            }
        }
        // Waits only after the output has been read to its end.
        int rc = p.waitFor();
        // Kept lines are printed after exit, as one block.
        if (kept.length() > 0) System.out.print(kept);
        // Throws with only the first three command words, e.g. "aapt package -f", after the output
        // has been printed.
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd.subList(0, 3)));
    }
}
