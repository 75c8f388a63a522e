// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.oge.utils;

import android.opengl.GLES20;

public class GLESUitls {
    /** Compiles both shaders, binds each attribute name to its index in the array, and links. */
    public static int makeProgram(String vertexShaderCode, String fragmentShaderCode, String[] attributes) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertexShaderCode));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode));
        for (int i = 0; i < attributes.length; i++) {
            GLES20.glBindAttribLocation(program, i, attributes[i]);
        }
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int compile(int type, String code) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, code);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
