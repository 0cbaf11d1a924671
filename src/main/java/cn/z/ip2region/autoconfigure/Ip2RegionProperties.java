/*
 * Binds the three alternative database locations from properties under the "ip2region" prefix, for
 * example ip2region.local-path, using Spring Boot's relaxed naming.
 */
package cn.z.ip2region.autoconfigure;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 配置属性
 */
@ConfigurationProperties(prefix = "ip2region")
public class Ip2RegionProperties {

    /**
     * Classpath-relative name, such as cn/z/ip2region/Ip2Region.class.
     */
    private String resourcePath;
    /**
     * Filesystem path; a relative path such as pom.xml resolves against the working directory.
     */
    private String localPath;
    /**
     * URL string, such as a file: URI.
     */
    private String urlPath;

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

}
