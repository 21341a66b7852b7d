/*
 * Runs in one fixed order: read the two AAR lists, unpack and copy each AAR, rewrite the processor
 * jar, pin the committed ids through a generated public.xml, run aapt, then compare aapt's R.txt
 * with R.java and write the test config. Marker files (.done per AAR, .jetified for the processor
 * jar) make a rerun skip work already done, while the class copies and the aapt run are repeated
 * every time. The ids map built by readR is shared by publicXml and checkIds.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven in generate-sources (java AndroidBuild.java BASEDIR). Maven puts no AAR
 * on a class path, so this unpacks each AAR that the dependency plugin listed, rewrites the few
 * libraries built on android.support with jetifier, copies their classes into target/classes (test
 * only AARs into target/test-classes), and links the app's res with every AAR's res through
 * Debian's aapt v1. The committed R.java keeps its ids: a public.xml made from it pins them.
 */
public class AndroidBuild {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Only lowercase hex literals match, so a field written as 0x7F… would be left out of the ids
     * map.
     */
    static final Pattern R_FIELD = Pattern.compile("public static final int (\\w+) = (0x[0-9a-f]+);");
    static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+) \\{");
    /**
     * Needs whitespace between the tag and its attributes; item tags match here but publicXml
     * drops them.
     */
    static final Pattern VALUE = Pattern.compile("<(string|color|dimen|style|string-array|integer-array|array|bool|integer|item|plurals)\\s[^>]*?name=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        List<String> mainAars = list(target.resolve("aar-main.txt"));
        List<String> testAars = list(target.resolve("aar-test.txt"));
        // An AAR on both lists is copied once, into target/classes.
        testAars.removeAll(mainAars);
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        // The base module's package leads the extra packages; the set keeps insertion order and
        // drops a repeated manifest package.
        packages.add("com.android.basemodule");
        for (String aar : mainAars) {
            unpack(Path.of(aar), target, target.resolve("classes"), resDirs, packages);
        }
        for (String aar : testAars) {
            // Throwaway collections, so test AARs add neither res directories nor packages to the
            // aapt run.
            unpack(Path.of(aar), target, target.resolve("test-classes"), new ArrayList<>(), new LinkedHashSet<>());
        }
        Path routeProcessor = target.resolve("processor/arouter-compiler.jar");
        // The rewrite replaces the jar in place, so the marker keeps later builds from rewriting
        // it again; deleting the marker forces a rerun.
        if (!Files.exists(target.resolve("processor/.jetified"))) {
            jetify(routeProcessor);
            Files.createFile(target.resolve("processor/.jetified"));
        }
        Map<String, Map<String, String>> ids = readR(base.resolve("src/main/java/com/obrinex/android/R.java"));
        Path genRes = target.resolve("public-res/values");
        Files.createDirectories(genRes);
        // public.xml sits in its own res tree, which is passed to aapt as the first -S.
        Files.writeString(genRes.resolve("public.xml"), publicXml(ids, base.resolve("src/main/res")));
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -m creates package directories under -J, and --output-text-symbols writes R.txt into
        // target, which checkIds reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString(),
                "-S", target.resolve("public-res").toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        cmd.add("--extra-packages");
        // aapt writes one R class per listed package with the same ids; ":" is the separator it
        // takes.
        cmd.add(String.join(":", packages));
        // inheritIO sends aapt's output to the build's console, so a failure shows its cause.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // Only the app package's generated R is removed, so the committed R.java is the one
        // compiled; the library R classes stay.
        Files.deleteIfExists(gen.resolve("com/obrinex/android/R.java"));
        checkIds(ids, target.resolve("R.txt"));
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=com.obrinex.android\n");
    }

    static List<String> list(Path file) throws IOException {
        List<String> out = new ArrayList<>();
        // Example: "a.aar:b.aar\n" on Linux gives [a.aar, b.aar]; blank pieces from empty lists
        // are dropped.
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) {
            if (!s.isBlank()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    /** Unpacks one AAR once, then copies its classes into classesDir. */
    static void unpack(Path aar, Path target, Path classesDir, List<Path> resDirs, Set<String> packages) throws Exception {
        // Example: "foo-1.2.aar" becomes the directory target/aar/foo-1.2.
        String name = aar.getFileName().toString().replace(".aar", "");
        Path dir = target.resolve("aar/" + name);
        // .done is created only after unzip, jetify and fixRes finish, so an interrupted unpack is
        // redone from scratch.
        if (!Files.exists(dir.resolve(".done"))) {
            unzip(Files.newInputStream(aar), dir, null);
            Path classes = dir.resolve("classes.jar");
            // Only AARs whose names start with refresh- or arouter-api get the jetifier rewrite.
            if (Files.exists(classes) && (name.startsWith("refresh-") || name.startsWith("arouter-api"))) {
                jetify(classes);
            }
            if (Files.isDirectory(dir.resolve("res"))) {
                fixRes(dir.resolve("res"));
            }
            Files.createFile(dir.resolve(".done"));
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            // META-INF entries are skipped so jar manifests and signature files stay out of the
            // class directory; the copy overwrites on every run.
            unzip(Files.newInputStream(jar), classesDir, "META-INF/");
        }
        if (Files.isDirectory(dir.resolve("res"))) {
            resDirs.add(dir.resolve("res"));
            // The first package attribute found counts; a manifest without one adds no package.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) {
                packages.add(m.group(1));
            }
        }
    }

    /** Rewrites a jar's android.support references to androidx in place. */
    static void jetify(Path jar) {
        // Jetifier writes a sibling file, which then replaces the original; a failed rename stops
        // the build.
        File out = new File(jar + ".jetified");
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, true, null)
                .transform2(Set.of(new FileMapping(jar.toFile(), out)), true, false);
        if (!out.renameTo(jar.toFile())) {
            throw new IllegalStateException("cannot replace " + jar);
        }
    }

    static void unzip(InputStream in, Path dir, String skip) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            // getNextEntry returns null after the last entry, which ends the loop.
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || (skip != null && e.getName().startsWith(skip))) {
                    continue;
                }
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dir, such as one starting with "../", is
                // skipped.
                if (!out.startsWith(dir)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // Copying from the zip stream reads only the current entry's bytes.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** The three rewrites aapt v1 needs in res written for aapt2. */
    static void fixRes(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String text = Files.readString(f, StandardCharsets.UTF_8);
                // Example: <id name="x"/> becomes <item type="id" name="x"/>, and <attr
                // name="android:textSize" format="dimension"/> loses its format, whichever order
                // the two attributes come in.
                String fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("(<attr[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("(<attr\\s+)format=\"[^\"]*\"(\\s+name=\"android:)", "$1$2");
                if (f.getParent().getFileName().toString().startsWith("layout")) {
                    // In layouts, @id/ becomes @+id/, so each id a layout references is also
                    // defined there.
                    fixed = fixed.replace("\"@id/", "\"@+id/");
                }
                // Files that need none of the rewrites are left untouched.
                if (!fixed.equals(text)) {
                    Files.writeString(f, fixed, StandardCharsets.UTF_8);
                }
            }
        }
    }

    static Map<String, Map<String, String>> readR(Path rJava) throws IOException {
        Map<String, Map<String, String>> ids = new LinkedHashMap<>();
        Map<String, String> current = null;
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = R_CLASS.matcher(line);
            // Each nested class line starts a new map keyed by its type name; fields before the
            // first class are ignored because current is still null.
            if (c.find()) {
                current = new LinkedHashMap<>();
                ids.put(c.group(1), current);
                continue;
            }
            Matcher f = R_FIELD.matcher(line);
            if (f.find() && current != null) {
                // Example: "public static final int app_name = 0x7f0b001c;" under class string
                // stores string → app_name → "0x7f0b001c".
                current.put(f.group(1), f.group(2));
            }
        }
        return ids;
    }

    /** Pins the committed ids of every resource that ships (attr and anim excepted: aapt v1 wants attr first). */
    static String publicXml(Map<String, Map<String, String>> ids, Path res) throws IOException {
        Set<String> present = new LinkedHashSet<>();
        Map<String, String> styleNames = new LinkedHashMap<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // The type comes from the folder name before the first "-": drawable-xhdpi gives
                // drawable and values-zh-rCN gives values.
                String type = f.getParent().getFileName().toString().split("-")[0];
                String file = f.getFileName().toString();
                if (type.equals("values")) {
                    Matcher m = VALUE.matcher(Files.readString(f));
                    while (m.find()) {
                        // R files both array kinds under array, so the key has to match that.
                        String t = m.group(1).equals("string-array") || m.group(1).equals("integer-array") ? "array" : m.group(1);
                        if (!t.equals("item")) {
                            // Dots become underscores to match R field names, for example
                            // Theme.Maxima gives style/Theme_Maxima.
                            present.add(t + "/" + m.group(2).replace('.', '_'));
                        }
                        if (t.equals("style")) {
                            // R's Theme_Maxima is the style Theme.Maxima.
                            styleNames.put(m.group(2).replace('.', '_'), m.group(2));
                        }
                    }
                } else {
                    // The name stops at the first dot, so ic_back.9.png gives drawable/ic_back.
                    present.add(type + "/" + file.substring(0, file.indexOf('.')));
                }
            }
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Map<String, String>> type : ids.entrySet()) {
            String t = type.getKey();
            // These types get no public entry; checkIds leaves out the same three types.
            if (t.equals("attr") || t.equals("anim") || t.equals("styleable")) {
                continue;
            }
            for (Map.Entry<String, String> e : type.getValue().entrySet()) {
                if (t.equals("id")) {
                    // Every committed id is declared and pinned, whether or not a file in res
                    // defines it.
                    out.append("  <item type=\"id\" name=\"").append(e.getKey()).append("\"/>\n");
                }
                if (t.equals("id") || present.contains(t + "/" + e.getKey())) {
                    // Styles must be published under their dotted name; presence of the style key
                    // guarantees styleNames has it.
                    String name = t.equals("style") ? styleNames.get(e.getKey()) : e.getKey();
                    out.append("  <public type=\"").append(t).append("\" name=\"").append(name)
                            .append("\" id=\"").append(e.getValue()).append("\"/>\n");
                }
            }
        }
        return out.append("</resources>\n").toString();
    }

    /** Fails the build when aapt gave a committed name another id. */
    static void checkIds(Map<String, Map<String, String>> ids, Path rTxt) throws IOException {
        List<String> drift = new ArrayList<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ");
            // A line such as "int string app_name 0x7f0b001c" has four fields; "int[] styleable …"
            // lines fail the p[0] test.
            if (p.length == 4 && p[0].equals("int") && !p[1].equals("attr") && !p[1].equals("anim") && !p[1].equals("styleable")) {
                // Names missing from R.java, such as library resources added later, are not
                // checked.
                String want = ids.getOrDefault(p[1], Map.of()).get(p[2]);
                // The case of the hex digits is ignored, so 0x7F0B001C matches 0x7f0b001c.
                if (want != null && !want.equalsIgnoreCase(p[3])) {
                    drift.add(p[1] + "/" + p[2] + " " + p[3] + " != " + want);
                }
            }
        }
        // Every drifted name is collected first, so one failure reports all of them.
        if (!drift.isEmpty()) {
            throw new IllegalStateException("resource ids drifted from R.java: " + drift);
        }
    }
}
