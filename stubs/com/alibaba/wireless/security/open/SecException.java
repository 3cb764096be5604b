// Stand-in for Alibaba security guard's error, com.alibaba.wireless.security.open.SecException.
package com.alibaba.wireless.security.open;

public class SecException extends Exception {
    public SecException(String message) {
        super(message);
    }
}
