/*
 * Draws a textured sprite whose colour and alpha fade as the object's life time grows. The
 * constructor compiles the shader program and looks up its uniforms, so it must run while a GL
 * context is current. Each draw binds the program, buffers, matrix, texture and life time, issues
 * one triangle draw, then disables the attribute arrays.
 */
package com.fentetra.tropicalwaterfalllivewallpaperfree.incl;

import android.content.Context;
import android.opengl.GLES20;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.resources.models.Model;
import com.amaxsoftware.oge.utils.GLESUitls;
import com.amaxsoftware.oge.utils.Matrices;
import com.amaxsoftware.oge.utils.Parameters;

public class SmokeDrawer implements IDrawer {

    /**
     * Attribute locations for a_position and a_textureCoord; they must keep the same order as the
     * name array passed to makeProgram in the constructor.
     */
    private final int mAPosition = 0;
    private final int mATextureCoords = 1;

    private final String vertexShaderCode =
            "precision highp float;"
                    + "attribute vec4 a_position;"
                    + "attribute vec2 a_textureCoord;"
                    + "uniform mat4 u_MVP_Matrix;"
                    + "varying vec2 v_textureCoord;"
                    + "void main() {"
                    + "  v_textureCoord=a_textureCoord;"
                    + "  gl_Position = u_MVP_Matrix * a_position;"
                    + "}";
    /**
     * Subtracting lifeTime/3000 from every channel fades the texel linearly: at a life time of 750
     * the multiplier is (0.75, 0.75, 0.75, 0.5), and at 3000 the colour channels reach zero.
     */
    private final String fragmentShaderCode =
            "precision highp float;"
                    + "uniform sampler2D texture;"
                    + "uniform float lifeTime;"
                    + "varying vec2 v_textureCoord;"
                    + "void main() {"
                    + "  vec4 baseColor = texture2D(texture, v_textureCoord);"
                    + "  gl_FragColor = baseColor * (vec4(1.0, 1.0, 1.0, 0.75)-lifeTime/3000.0);"
                    + "}";

    private int mProgram;
    private int mMVPMatrixHandle;
    private int mTextureHandle;
    private int mLifeTimeHandle;

    public SmokeDrawer() {
        mProgram = GLESUitls.makeProgram(vertexShaderCode, fragmentShaderCode,
                new String[]{"a_position", "a_textureCoord"});

        mMVPMatrixHandle = GLES20.glGetUniformLocation(mProgram, "u_MVP_Matrix");
        mTextureHandle = GLES20.glGetUniformLocation(mProgram, "texture");
        mLifeTimeHandle = GLES20.glGetUniformLocation(mProgram, "lifeTime");
    }

    @Override
    public void init(Context appContext, OGEContext ctx, Parameters parameters) {

    }

    @Override
    public void draw(SceneObject so) {
        Model model = so.getModel();
        float[] modelMatrix = so.getModelMatrix();
        float[] viewMatrix = so.getScene().getViewMatrix();
        float[] projectionMatrix = so.getScene().getProjectionMatrix();

        float[] u_mvpMatrix = Matrices.getModelViewProjectionMatrix(modelMatrix, viewMatrix, projectionMatrix);

        GLES20.glUseProgram(mProgram);

        GLES20.glEnableVertexAttribArray(mAPosition);
        // A 12-byte stride is three floats per vertex; the texture coordinates below use 8 bytes,
        // two floats.
        GLES20.glVertexAttribPointer(mAPosition, 3, GLES20.GL_FLOAT, false, 12, model.getVertexBuffer());

        GLES20.glEnableVertexAttribArray(mATextureCoords);
        GLES20.glVertexAttribPointer(mATextureCoords, 2, GLES20.GL_FLOAT, false, 8, model.getTextureCoordsBuffer());

        GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, u_mvpMatrix, 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The scene object must be a Sprite, or this cast throws ClassCastException.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((Sprite) so).getTexture());
        GLES20.glUniform1i(mTextureHandle, 0);

        // The raw life time is passed unscaled, so the shader's 3000 is in whatever units
        // getLifeTime returns.
        GLES20.glUniform1f(mLifeTimeHandle, so.getLifeTime());
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, model.getTrianglesCount() * 3);
        // Disabling the arrays leaves none enabled for whatever is drawn next.
        GLES20.glDisableVertexAttribArray(mAPosition);
        GLES20.glDisableVertexAttribArray(mATextureCoords);
    }
}
