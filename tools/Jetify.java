// Part of the build (tools/android-build.sh): rewrites AARs written for the Android support library
// to AndroidX with Jetifier (com.android.tools.build.jetifier), as the Android Gradle plugin's
// android.enableJetifier does. The project's generated bindings already name the AndroidX classes
// beside these libraries (e.g. androidx ViewPager with com.viewpagerindicator.CirclePageIndicator).
//   java -cp <jetifier class path> tools/Jetify.java <in.aar> <out.aar> [<in.aar> <out.aar> ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new LinkedHashSet<>();
        // Arguments are read in pairs, input then output. With an odd count the last argument has
        // no partner and is skipped, so three arguments give one mapping and the third is ignored.
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        // The configuration is Jetifier's own default one, its bundled mapping of support-library
        // names to AndroidX, so no project-specific rules are passed in.
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(files, true, false);
    }
}
