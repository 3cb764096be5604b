// Stand-in for Alibaba security guard's signing component,
// com.alibaba.wireless.security.jaq.avmp.IJAQAVMPSignComponent (no implementation here: see
// SecurityGuardManager).
package com.alibaba.wireless.security.jaq.avmp;

import com.alibaba.wireless.security.jaq.JAQException;

public interface IJAQAVMPSignComponent {
    boolean initialize() throws JAQException;

    byte[] avmpSign(int signType, byte[] input) throws JAQException;
}
