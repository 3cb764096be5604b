// Stand-in for Alibaba security guard's error, com.alibaba.wireless.security.jaq.JAQException.
package com.alibaba.wireless.security.jaq;

public class JAQException extends Exception {
}
