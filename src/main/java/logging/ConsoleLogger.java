/*
 * Console logger writing to standard error: the silent flag hides warnings and warning traces,
 * errors are always printed, and info messages are dropped.
 */
package logging;

import logging2.Logger;

/**
 * Logger that prints warnings and errors to standard error.
 */
public class ConsoleLogger extends Logger {
    public boolean silent = false;

    @Override
    public Logger forClass(Class tag) {
        // The tag is ignored and this same instance is returned, so every caller shares one silent
        // flag.
        return this;
    }

    @Override
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    @Override
    public void warning(Object msg) {
        if (silent) return;
        System.err.print("Warning:  ");
        System.err.println(msg);
    }

    public void printWarningTrace(Object msg, Throwable e) {
        if (silent) return;
        System.err.print("Warning:  ");
        System.err.println(msg);
        e.printStackTrace();
    }

    public void printError(Object msg) {
        System.err.print("Error: ");
        System.err.println(msg);
    }

    @Override
    public void error(Object msg, Throwable e) {
        // Errors skip the silent check, so setSilent(true) never hides them.
        printError(msg);
        e.printStackTrace();
    }

    /**
     * Only warnings and errors are printed.
     */
    @Override
    public void info(Object msg) {
    }
}
