import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Rewrites the libraries that were built on the Android support library (material-dialogs,
 * its progress bar, Glide 3) to AndroidX, as the Android Gradle plugin's Jetifier does.
 * usage: java -cp <jetifier-processor and its dependencies> Jetify.java <in dir> <out dir>
 */
public class Jetify {
    /**
     * The input must be a directory; each file directly in it is written under the same name to
     * the output directory.
     */
    public static void main(String[] args) {
        File in = new File(args[0]);
        File out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> files = new HashSet<>();
        for (File file : in.listFiles()) {
            files.add(new FileMapping(file, new File(out, file.getName())));
        }
        // Uses the class mapping that Jetifier ships as its default configuration.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(files, true, false);
    }
}
