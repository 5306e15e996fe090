/*
 * Sets corner radii either uniformly or separately for each of the four corners.
 */
package app.ui.round2;

public interface CornerRadiusSetter {
    void setCornerRadius(float cornerRadius);

    void setCornerRadius(float topLeftCorner, float topRightCorner, float bottomLeftCorner, float bottomRightCorner);
}
