/*
 * Starts the Spring context without Spring Security's auto-configuration and with scheduled tasks
 * enabled. It then takes the EartagServer2 bean from the finished context and calls its run method
 * on the main thread.
 */
package com.selrivik.acquisition;

import com.selrivik.acquisition.socket.eartagrecive.eartagsocket.EartagServer2;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.security.servlet.SecurityAutoConfiguration;
import org.springframework.context.ApplicationContext;
import org.springframework.scheduling.annotation.EnableScheduling;

@SpringBootApplication(exclude = {SecurityAutoConfiguration.class})
@EnableScheduling
public class SelrivikSmartEartagDataAcquisitionApplication {

    public static void main(String[] args) throws InterruptedException {
        ApplicationContext context = SpringApplication.run(SelrivikSmartEartagDataAcquisitionApplication.class, args);
        // This runs only after SpringApplication.run has returned, so the bean is fully built and
        // injected before run starts.
        context.getBean(EartagServer2.class).run();
    }

}
