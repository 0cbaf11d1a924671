/*
 * Spring configuration that, once the bean is built, loads the static Ip2Region data from exactly
 * one configured source. The bound properties are checked in a fixed order: classpath resource,
 * then local file path, then URL.
 */
package cn.z.ip2region.autoconfigure;

import cn.z.ip2region.Ip2Region;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ClassPathResource;

/**
 * 自动配置
 */
@Configuration
@EnableConfigurationProperties(Ip2RegionProperties.class)
public class Ip2RegionAutoConfiguration {

    private static final Logger log = LoggerFactory.getLogger(Ip2RegionAutoConfiguration.class);

    private final Ip2RegionProperties ip2RegionProperties;

    public Ip2RegionAutoConfiguration(Ip2RegionProperties ip2RegionProperties) {
        this.ip2RegionProperties = ip2RegionProperties;
    }


    /**
     * Runs once after constructor injection, so the properties are already bound when the source
     * is chosen.
     */
    @PostConstruct
    public void init() {
        // The first non-null path wins even if others are also set; if all three are null,
        // Ip2Region.init is never called here.
        if (ip2RegionProperties.getResourcePath() != null) {
            log.info("读取到配置文件，RESOURCE_PATH为：" + ip2RegionProperties.getResourcePath());
            try {
                //初始化ip2region
                Ip2Region.init(new ClassPathResource(ip2RegionProperties.getResourcePath()).getInputStream());
            } catch (Exception e) {
                // The error is only logged, so application startup continues.
                log.error("文件读取异常！", e);
            }
        } else if (ip2RegionProperties.getLocalPath() != null) {
            //读取配置文件
            log.info("读取到配置文件，LOCAL_PATH为：" + ip2RegionProperties.getLocalPath());
            Ip2Region.initByFile(ip2RegionProperties.getLocalPath());
        } else if (ip2RegionProperties.getUrlPath() != null) {
            //读取配置文件
            log.info("读取到配置文件，URL_PATH为：" + ip2RegionProperties.getUrlPath());
            Ip2Region.initByUrl(ip2RegionProperties.getUrlPath());
        }
    }

}
