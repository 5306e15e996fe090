package corner;

/**
 * A view whose corners are rounded by a radius.
 */
public interface RoundCorners {
    void setCornerRadius(float radius);
}
