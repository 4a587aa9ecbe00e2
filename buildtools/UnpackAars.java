// Unpacks each AAR of a folder into <out>/<name>/ (classes.jar, libs/, res/, AndroidManifest.xml), the way
// the Android build would merge them: Maven has no unpacker for the aar type. vlayout 1.3.0 is only
// published against android.support, so it is first rewritten to androidx with jetifier-processor.
// Run by the build as a single-file program: UnpackAars <aar folder> <out folder>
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
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UnpackAars {
    public static void main(String[] args) throws IOException {
        File[] aars = new File(args[0]).listFiles((dir, name) -> name.endsWith(".aar") && !name.startsWith("jetified-"));
        for (File aar : aars) {
            String name = aar.getName().replace(".aar", "");
            Path out = Path.of(args[1], name);
            if (Files.exists(out)) continue;
            if (name.equals("vlayout")) {
                File androidx = new File(aar.getParentFile(), "jetified-" + aar.getName());
                jetify(aar, androidx);
                aar = androidx;
            }
            unpack(aar, out);
        }
    }

    static void jetify(File from, File to) {
        // reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages, stripSignatures
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Collections.singleton(new FileMapping(from, to)), true, false);
    }

    static void unpack(File aar, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                String n = entry.getName();
                boolean wanted = n.equals("classes.jar") || n.equals("AndroidManifest.xml")
                        || (n.startsWith("libs/") && n.endsWith(".jar")) || n.startsWith("res/");
                if (!wanted || entry.isDirectory()) continue;
                Path target = out.resolve(n);
                Files.createDirectories(target.getParent());
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
                // aapt 1 reads no <id name=".."/> in values files: write them as items.
                if (n.startsWith("res/values") && n.endsWith(".xml")) {
                    String xml = Files.readString(target, StandardCharsets.UTF_8);
                    Files.writeString(target, xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>"));
                }
            }
        }
    }
}
