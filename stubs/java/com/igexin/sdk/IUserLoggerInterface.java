// Stand-in for the Getui push SDK's IUserLoggerInterface (the SDK is not served): receives the
// push client's debug log lines.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
