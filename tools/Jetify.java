/*
 * Rewrites the compiled classes under CLASSES_DIR/com/scwang in place so that their
 * android.support type references name the androidx or material classes instead. main gathers the
 * .class files, skips any whose bytes lack "android/support/", and sends the rest through an ASM
 * ClassRemapper whose Remapper picks the longest matching key in PREFIXES.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * What Android's build does for libraries still built against the old support library (the
 * SmartRefreshLayout aars): their references to android.support classes are rewritten to the androidx
 * classes. Usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java CLASSES_DIR
 */
public class Jetify {

    /**
     * Keys are internal names in slash form. A key ending in "/" renames a whole package; any
     * other key renames one class and its nested classes. When several keys match, the longest
     * wins: "android/support/v4/view/ViewPager$OnPageChangeListener" matches both view keys and
     * becomes "androidx/viewpager/widget/ViewPager$OnPageChangeListener".
     */
    private static final Map<String, String> PREFIXES = Map.ofEntries(
            Map.entry("android/support/annotation/", "androidx/annotation/"),
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/view/", "androidx/core/view/"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v4/app/", "androidx/fragment/app/"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"));

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                Map.Entry<String, String> best = null;
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    // The class key must match the whole name or stop at '$'. So
                    // "android/support/v4/view/ViewPagerX" is not renamed by the ViewPager key; it
                    // falls back to the package key and becomes "androidx/core/view/ViewPagerX".
                    if (name.startsWith(e.getKey())
                            && (e.getKey().endsWith("/") || name.length() == e.getKey().length() || name.charAt(e.getKey().length()) == '$')
                            && (best == null || e.getKey().length() > best.getKey().length())) {
                        best = e;
                    }
                }
                return best == null ? name : best.getValue() + name.substring(best.getKey().length());
            }
        };
        List<Path> classes;
        // The file list is collected before any rewrite, so the walk's stream is closed first.
        try (Stream<Path> files = Files.walk(Paths.get(args[0], "com", "scwang"))) {
            classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            byte[] bytes = Files.readAllBytes(file);
            // ISO_8859_1 maps each byte to one char, so this finds the ASCII name as stored in the
            // constant pool.
            if (new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) {
                // Flags 0 keep the visited max stack, max locals and frames. Renaming types
                // changes none of these.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
