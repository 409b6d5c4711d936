/*
 * Checked exception that carries only an int code, read back through getCode; it sets no message
 * or cause.
 */
package com.evvevik.gui.error;

public final class ErrorCodeException extends Exception 
{
    private int code = 0;
    
    public ErrorCodeException(final int _code)
    {
        code = _code;
    }
    
    public final int getCode()
    {
        return code;
    }
}
