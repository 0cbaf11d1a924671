/*
 * Loads the whole address database into one static byte array. A file path becomes a file URI and
 * a URL string is opened as a stream, so every entry point ends in init.
 */
package cn.z.ip2region;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Paths;

import org.springframework.util.FileCopyUtils;

/**
 * IP地址库
 */
public class Ip2Region {

    /**
     * Bytes read by the last successful init; null until then. Package-visible so tests can reset
     * and read it.
     */
    static byte[] data;

    public static void init(InputStream inputStream) throws IOException {
        data = FileCopyUtils.copyToByteArray(inputStream);
    }

    public static void initByFile(String path) {
        initByUrl(Paths.get(path).toUri().toString());
    }

    public static void initByUrl(String url) {
        try {
            init(new URL(url).openStream());
        } catch (IOException e) {
            // Wraps the checked exception so callers of the path and URL forms need not declare
            // it.
            throw new UncheckedIOException(e);
        }
    }

}
