package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The service's main class: Quarkus.run loads ApplicationImpl, starts it and keeps it running
 * until the process is told to stop.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(args);
    }

}
