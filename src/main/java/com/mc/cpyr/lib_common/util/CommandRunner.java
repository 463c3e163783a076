package com.mc.cpyr.lib_common.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.jvm.internal.Intrinsics;

public final class CommandRunner {
    public static final CommandRunner INSTANCE = new CommandRunner();

    private CommandRunner() {
    }

    /**
     * Runs the command, appending its output to the buffer when one is given.
     * Returns true when the process exits with code 0.
     */
    public final boolean execute(String command, StringBuffer buffer) {
        Intrinsics.checkNotNullParameter(command, "command");
        BufferedReader bufferedReader = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            // Runtime.exec(String) splits the command on whitespace and runs it without a shell,
            // so pipes, redirects and quoting are not interpreted.
            Process process = Runtime.getRuntime().exec(command);
            // Stdout is read to the end before waitFor, into the buffer when one is given. Stderr,
            // and stdout without a buffer, are drained and dropped, so a full pipe never blocks the
            // process. Every line gets "\n" appended, so the buffer always ends with a newline
            // after any output.
            drain(process.getErrorStream());
            if (buffer != null) {
                Intrinsics.checkNotNullExpressionValue(process, "process");
                inputStream = process.getInputStream();
                inputStreamReader = new InputStreamReader(inputStream);
                bufferedReader = new BufferedReader(inputStreamReader);
                String line = bufferedReader.readLine();
                while (line != null) {
                    buffer.append(line);
                    buffer.append("\n");
                    line = bufferedReader.readLine();
                }
            } else {
                drain(process.getInputStream());
            }
            boolean success = false;
            if (process.waitFor() == 0) {
                success = true;
            }
            // Streams close reader first, then the underlying stream; close errors are printed and
            // never change the returned result.
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return success;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            throw t;
        }
        try {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            if (inputStreamReader != null) {
                inputStreamReader.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** Reads the stream to its end on a thread of its own and drops what it reads. */
    private static void drain(final InputStream stream) {
        new Thread(() -> {
            byte[] chunk = new byte[8192];
            try {
                while (stream.read(chunk) != -1) {
                    // dropped
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
