// The build's own glue, run by exec-maven-plugin in generate-sources (see pom.xml):
// - unzips the classes of each AAR dependency onto the class path (Maven can't use an .aar),
// - has Debian's aapt make the app's R, resources.ap_ and R.txt from src/main/res and the AARs' res,
// - writes an R for each library package and for the other packages whose R the code imports,
// - copies src/main/java and stubs/ (less the files the pom leaves out) into target/build-src,
// - writes the config by which Robolectric finds the manifest and the resources.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs once per build and keeps its state in two static paths: base is the project root from
 * args[0], and target is its target folder; every step below reads or writes under them.
 */
public class Prepare {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = base.resolve("target");
        String appPackage = args[1];
        // The third and fourth arguments are optional. The R package list splits on commas or
        // whitespace and the excluded list on whitespace, and a missing or blank argument gives an
        // empty list.
        List<String> rPackages = split(args.length > 2 ? args[2] : "", "[,\\s]+");
        Set<String> excluded = new HashSet<>(split(args.length > 3 ? args[3] : "", "\\s+"));
        // args[4] is a repository root laid out as Maven lays it out; the patched compiler jar
        // goes into target and is rebuilt only when it is older than the jar it comes from.
        patchRouteCompiler(Paths.get(args[4]), target.resolve("arouter-compiler-androidx.jar"));

        // Each list file holds AAR paths joined by the platform path separator, and a missing file
        // gives an empty list. Only AARs in the test list are handled; one counts as main when the
        // main list also names it.
        List<Path> mainAars = aars(target.resolve("aar-main.txt"));
        List<Path> allAars = aars(target.resolve("aar-test.txt"));
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libSymbols = new LinkedHashMap<>();
        for (Path aar : allAars) {
            boolean main = mainAars.contains(aar);
            Path out = target.resolve("aars").resolve(aar.getFileName().toString().replace(".aar", ""));
            // The .done marker is written only after a full unzip, so an interrupted unpack is
            // deleted and redone on the next run, while a finished one is reused as it stands.
            if (!Files.exists(out.resolve(".done"))) {
                deleteTree(out);
                unzip(aar, out);
                Files.writeString(out.resolve(".done"), "");
            }
            Path dest = main ? classes : testClasses;
            Path jar = out.resolve("classes.jar");
            // unzipClasses never overwrites a file, so when two jars hold the same class, the copy
            // unpacked first stays.
            if (Files.exists(jar)) unzipClasses(jar, dest);
            // Running this on every build does no harm: once rewritten, the old constant-pool
            // strings no longer match anything.
            if (aar.getFileName().toString().startsWith("arouter-api-")) patchRouterApi(dest);
            Path libs = out.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path p : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzipClasses(p, dest);
                }
            }
            Path res = out.resolve("res");
            // Only main AARs give resources and library R classes; test-only AARs give classes
            // alone.
            if (main && Files.isDirectory(res)) {
                Path fixed = out.resolve("res-fixed");
                // res-fixed is made once and then reused, so changes to fixRes take effect only
                // after that folder is deleted.
                if (!Files.exists(fixed)) fixRes(res, fixed);
                resDirs.add(fixed);
                String manifest = Files.readString(out.resolve("AndroidManifest.xml"));
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                // The package comes from the first package attribute in the library's manifest,
                // and a library without R.txt gets no R. A later AAR with the same package
                // replaces the earlier R.txt but keeps its place in the map.
                if (m.find() && Files.exists(out.resolve("R.txt"))) libSymbols.put(m.group(1), out.resolve("R.txt"));
            }
        }

        // Sources
        Path buildSrc = target.resolve("build-src");
        // Wiping build-src first keeps removed or newly excluded sources out of the compile.
        deleteTree(buildSrc);
        copySources(base.resolve("src/main/java"), buildSrc, excluded);
        // Stubs are copied second, with replacement, so a stub at the same relative path as a main
        // source wins.
        copySources(base.resolve("stubs"), buildSrc, Collections.emptySet());

        // Resources
        Path gen = target.resolve("generated-sources/r");
        Path ap = target.resolve("resources.ap_");
        Path symbols = target.resolve("r-txt");
        // Wiping gen drops the R classes of packages that are no longer listed.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -f lets aapt overwrite its outputs, -m puts R.java into package folders under -J, and
        // --auto-add-overlay lets later -S folders add resources the earlier ones lack instead of
        // failing.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // -I links against the framework resources, -J receives R.java, -F writes the packaged
        // resources that the test config points at, and --output-text-symbols writes R.txt into
        // the symbols folder.
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(),
                "-F", ap.toString(), "--output-text-symbols", symbols.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output reaches the build log through inheritIO, and a non-zero exit stops the
        // build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> values = new HashMap<>();
        // Maps type and name to value type and value. For example, "int id title 0x7f080012"
        // becomes "id title" → "int 0x7f080012". The split limit of 4 keeps the whole brace list
        // of an int[] styleable line in the fourth field.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        for (Map.Entry<String, Path> e : libSymbols.entrySet()) {
            // aapt already wrote the app's own R, so a library that shares the app's package is
            // skipped.
            if (e.getKey().equals(appPackage)) continue;
            // Only the names come from the library's R.txt; every value is the app's, so the
            // library R agrees with the ids in resources.ap_.
            writeLibraryR(gen, e.getKey(), Files.readAllLines(e.getValue()), values);
        }
        // Each extra package gets a copy of the app's R with only its first package line changed,
        // so all of them carry the same ids.
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String appRText = Files.readString(appR);
        for (String pkg : rPackages) {
            Path to = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(to.getParent());
            Files.writeString(to, appRText.replaceFirst("package " + Pattern.quote(appPackage) + ";", "package " + pkg + ";"));
        }

        // The file sits on the test class path under the name Robolectric reads. Its three keys
        // give the manifest, the resource APK built above and the package whose R to use.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + ap + "\n" + "android_custom_package=" + appPackage + "\n");
    }

    // ARouter's route processor looks for android.support.v4.app.Fragment (what jetifier rewrites in an
    // Android build); this copy of it looks for androidx.fragment.app.Fragment instead.
    static void patchRouteCompiler(Path repo, Path out) throws IOException {
        Path jar = repo.resolve("com/alibaba/arouter-compiler/1.5.2/arouter-compiler-1.5.2.jar");
        // The work is skipped when the output is newer than the input jar. The input path is
        // pinned to one version of the compiler.
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(jar)) > 0) return;
        // Both patterns are whole constant-pool string entries built by utf8, so only strings
        // exactly equal to the old name match.
        byte[] from = utf8("android.support.v4.app.Fragment"), to = utf8("androidx.fragment.app.Fragment");
        Files.createDirectories(out.getParent());
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] b = in.readAllBytes();
                // Entries that are not class files are copied unchanged.
                if (e.getName().endsWith(".class")) b = replace(b, from, to);
                // A fresh entry carrying only the name lets the output stream work out size and
                // CRC for the patched bytes, which can differ in length from what was read.
                zo.putNextEntry(new ZipEntry(e.getName()));
                zo.write(b);
                zo.closeEntry();
            }
        }
    }

    // ARouter's runtime starts pages through the support library's ActivityCompat and checks for its
    // Fragment (jetifier rewrites these in an Android build); point its classes at AndroidX's.
    static void patchRouterApi(Path classes) throws IOException {
        // Matching is by whole string entry, so a descriptor that merely contains an old name
        // needs its own pair; that is why the Postcard method descriptor is listed in full.
        String[][] names = {
                {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
                {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
                {"Landroid/support/v4/app/ActivityOptionsCompat;", "Landroidx/core/app/ActivityOptionsCompat;"},
                {"(Landroid/support/v4/app/ActivityOptionsCompat;)Lcom/alibaba/android/arouter/facade/Postcard;",
                        "(Landroidx/core/app/ActivityOptionsCompat;)Lcom/alibaba/android/arouter/facade/Postcard;"},
                {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"}};
        // Only these two class files are rewritten, and Files.readAllBytes throws if either is
        // missing from the class folder.
        for (String c : List.of("launcher/_ARouter.class", "facade/Postcard.class")) {
            Path f = classes.resolve("com/alibaba/android/arouter/" + c);
            byte[] b = Files.readAllBytes(f);
            for (String[] n : names) b = replace(b, utf8(n[0]), utf8(n[1]));
            Files.write(f, b);
        }
    }

    /**
     * Builds a class-file UTF-8 constant: tag 1, a big-endian two-byte length, then the bytes. For
     * example, "android/support/v4/app/Fragment" (31 bytes) becomes 1, 0, 31 followed by the text.
     * Because the tag and length are part of the pattern, it cannot match inside a longer string
     * such as ".../FragmentActivity".
     */
    static byte[] utf8(String s) {
        byte[] t = s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] b = new byte[t.length + 3];
        b[0] = 1;
        b[1] = (byte) (t.length >> 8);
        b[2] = (byte) t.length;
        System.arraycopy(t, 0, b, 3, t.length);
        return b;
    }

    /**
     * Scans left to right, writes the replacement at each match and jumps past it, so matches
     * never overlap and the result can be longer or shorter than the input.
     */
    static byte[] replace(byte[] b, byte[] from, byte[] to) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (int i = 0; i < b.length; ) {
            if (i + from.length <= b.length && Arrays.equals(Arrays.copyOfRange(b, i, i + from.length), from)) {
                o.write(to, 0, to.length);
                i += from.length;
            } else {
                o.write(b[i++]);
            }
        }
        return o.toByteArray();
    }

    /**
     * Trimming first and dropping empty pieces means leading, trailing or doubled separators add
     * nothing, and an empty string gives an empty list.
     */
    static List<String> split(String s, String sep) {
        return Arrays.stream(s.trim().split(sep)).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    /**
     * Returns a new mutable list even when the list file is absent.
     */
    static List<Path> aars(Path list) throws IOException {
        if (!Files.exists(list)) return new ArrayList<>();
        return split(Files.readString(list), File.pathSeparator).stream().map(Paths::get).collect(Collectors.toList());
    }

    /**
     * Library names that the app's R.txt lacks are dropped. The TreeMap orders the inner classes
     * by type name, while fields inside each class keep the R.txt order. The fields are static but
     * not final, so they are not constant expressions and cannot serve as switch case labels.
     */
    static void writeLibraryR(Path gen, String pkg, List<String> lines, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String v = values.get(f[1] + " " + f[2]);
            if (v == null) continue;
            String[] tv = v.split(" ", 2);
            // For example, "{ 0x1, 0x2 }" is stripped to "0x1, 0x2" and wrapped again as "{ 0x1,
            // 0x2 }", which is an array initializer valid in a field declaration.
            String value = tv[0].equals("int[]") ? "{ " + tv[1].replaceAll("^\\{\\s*|\\s*}$", "") + " }" : tv[1];
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(tv[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        sb.append("}\n");
        Path to = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(to.getParent());
        Files.writeString(to, sb.toString());
    }

    /**
     * Exclusions are matched against the relative path with '/' separators, such as
     * "com/a/B.java". Only .java and .kt files are copied, and a missing source folder is skipped.
     */
    static void copySources(Path from, Path to, Set<String> excluded) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = from.relativize(p).toString().replace(File.separatorChar, '/');
                if (excluded.contains(rel) || !(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                Path d = to.resolve(rel);
                Files.createDirectories(d.getParent());
                Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // aapt v1 rejects some of the newer AARs' resource forms; rewrite the build's copy.
    static void fixRes(Path res, Path fixed) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Mirrors each file's place under res into the fixed folder.
                Path d = fixed.resolve(res.relativize(p).toString());
                Files.createDirectories(d.getParent());
                String dir = p.getParent().getFileName().toString();
                // Only XML in values* and layout* folders is rewritten; every other file is copied
                // byte for byte.
                if (p.toString().endsWith(".xml") && (dir.startsWith("values") || dir.startsWith("layout"))) {
                    String t = Files.readString(p);
                    if (dir.startsWith("values")) {
                        // Each bare <id name="x"/> becomes <item type="id" name="x"/>.
                        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        Matcher m = Pattern.compile("<declare-styleable[\\s\\S]*?</declare-styleable>").matcher(t);
                        StringBuffer sb = new StringBuffer();
                        while (m.find()) {
                            // Inside each declare-styleable block, the format attribute is dropped
                            // from attrs named android:..., whether format comes after the name or
                            // before it.
                            String block = m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                                    .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                            // quoteReplacement keeps any $ or \ in the block literal instead of
                            // reading them as group references.
                            m.appendReplacement(sb, Matcher.quoteReplacement(block));
                        }
                        m.appendTail(sb);
                        t = sb.toString();
                    } else {
                        // "@id/ references become "@+id/, so an id used before it is declared
                        // anywhere is created instead of causing an error.
                        t = t.replace("\"@id/", "\"@+id/");
                    }
                    Files.writeString(d, t);
                } else {
                    Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path d = out.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside out, such as ones containing ../,
                // are skipped; parent folders are created as needed.
                if (!d.startsWith(out)) continue;
                Files.createDirectories(d.getParent());
                Files.copy(in, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Every jar is merged into one class folder, so per-jar manifests, module-info and
                // signature files are left out.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.matches("META-INF/.*\\.(SF|RSA|DSA|EC)")) continue;
                Path d = dest.resolve(n).normalize();
                // A file that already exists is left as it is, so the first jar to supply a path
                // wins.
                if (!d.startsWith(dest) || Files.exists(d)) continue;
                Files.createDirectories(d.getParent());
                if (n.startsWith("com/alibaba/android/arouter/") && n.endsWith(".class")) {
                    // ARouter calls android.support.v4 classes (what jetifier rewrites in an Android
                    // build); these copies call their androidx names.
                    Files.write(d, jetify(in.readAllBytes()));
                    continue;
                }
                Files.copy(in, d);
            }
        }
    }

    // The class file with the android.support names in its constant pool's strings made androidx ones.
    static byte[] jetify(byte[] b) throws IOException {
        String[][] names = {{"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
                {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
                {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
                {"android/support/annotation/", "androidx/annotation/"}};
        java.io.DataInputStream in = new java.io.DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bo);
        // Copies the magic number, then the minor and major version shorts, unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // Constant-pool indices run from 1 to count−1, so the loop starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    // readUTF and writeUTF handle the two-byte length, so a rewritten string can
                    // change length without disturbing other entries. Unlike utf8's whole-entry
                    // match, this replaces substrings too, so
                    // "(Landroid/support/v4/app/Fragment;)V" is rewritten as well.
                    String t = in.readUTF();
                    for (String[] n : names) t = t.replace(n[0], n[1]);
                    out.writeUTF(t);
                    continue;
                // Tags 5 and 6 hold eight-byte long and double values and take two pool slots,
                // hence the extra i++.
                case 5: case 6: size = 8; i++; break;
                // Other tags have fixed payload sizes: four bytes for these, three for tag 15 and
                // two for the rest.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                case 15: size = 3; break;
                default: size = 2;
            }
            out.write(in.readNBytes(size));
        }
        // Everything after the pool refers to entries by index, and no index moves, so the
        // remainder is copied unchanged.
        out.write(in.readAllBytes());
        return bo.toByteArray();
    }

    /**
     * Reverse path order deletes children before their parents; a missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
