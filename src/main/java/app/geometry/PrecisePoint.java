/*
 * Stores a point as two BigDecimal coordinates built from doubles at their exact binary value, so
 * 0.1 keeps its full binary expansion.
 */
package app.geometry;

import java.math.BigDecimal;

public class PrecisePoint
{
    public BigDecimal x;
    public BigDecimal y;
    
    public PrecisePoint(final double x, final double y) {
        this.x = new BigDecimal(x);
        this.y = new BigDecimal(y);
    }
    
    public BigDecimal getX() {
        return this.x;
    }
    
    public BigDecimal getY() {
        return this.y;
    }
}
