/*
 * Boots a minimal auto-configured Spring application with command-line properties, closes it, and
 * checks what loading left in Ip2Region.data. It also checks how each kind of missing source is
 * reported.
 */
package cn.z.ip2region;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/** 自动配置测试 */
@ExtendWith(OutputCaptureExtension.class)
@EnableAutoConfiguration
class Ip2RegionTest {

    static byte[] start(String... args) {
        // Reset first so a failed load shows as null rather than as bytes left from a previous
        // run.
        Ip2Region.data = null;
        SpringApplication.run(Ip2RegionTest.class, args).close();
        return Ip2Region.data;
    }

    @Test
    void resourcePath(CapturedOutput output) throws Exception {
        String name = "cn/z/ip2region/Ip2Region.class";
        // The compiled class under target/classes is on the classpath, so the loaded bytes must
        // match the file on disk.
        assertArrayEquals(Files.readAllBytes(Paths.get("target/classes", name)), start("--ip2region.resource-path=" + name));
        // A missing resource is expected only to be logged with the captured message, leaving data
        // null without failing startup, even when a missing local path is also given.
        assertNull(start("--ip2region.resource-path=missing", "--ip2region.local-path=missing"));
        assertTrue(output.toString().contains("文件读取异常！"));
    }

    @Test
    void localPathAndUrlPath() throws Exception {
        byte[] pom = Files.readAllBytes(Paths.get("pom.xml"));
        assertArrayEquals(pom, start("--ip2region.local-path=pom.xml"));
        assertArrayEquals(pom, start("--ip2region.url-path=" + Paths.get("pom.xml").toUri()));
        // Unlike a missing resource, a missing local file or URL is expected to abort startup.
        assertThrows(RuntimeException.class, () -> start("--ip2region.local-path=missing"));
        assertThrows(RuntimeException.class, () -> start("--ip2region.url-path=file:missing"));
    }

}
