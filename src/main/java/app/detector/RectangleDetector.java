/*
 * Locates a rectangular two-tone symbol in a bit image and samples its modules into a new grid.
 * detect takes the four points WhiteRectangleDetector finds, reorders them with sortCorners and
 * rotateCorners, replaces the fourth via refineCorner and pulls all four inward with expandCorners
 * before sizing and sampling the grid. Nearly every choice rests on countTransitions, which counts
 * color changes along a pixel line in the shared image. One four-point array flows through these
 * helpers, so each relies on the order the previous one produced.
 */
package app.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.detector.WhiteRectangleDetector;

/**
 * <p>Locates a rectangular matrix symbol in a {@link BitMatrix}: finds its four corners,
 * counts the modules along its edges and samples the grid of modules.</p>
 */
public final class RectangleDetector {

  private final BitMatrix image;
  /**
   * Built once; the constructor passes on its NotFoundException, and each detect call asks it
   * afresh for four points.
   */
  private final WhiteRectangleDetector detector;

  public RectangleDetector(BitMatrix image) throws NotFoundException {
    this.image = image;
    detector = new WhiteRectangleDetector(image);
  }

  public DetectorResult detect() throws NotFoundException {

    ResultPoint[] bottomLeftCornerPoints = rotateCorners(sortCorners(detector.detect()));

    // Null means neither refined candidate lay inside the image, so detection fails.
    ResultPoint topRightReal = refineCorner(bottomLeftCornerPoints);
    if (topRightReal == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    bottomLeftCornerPoints[3] = topRightReal;

    ResultPoint[] corners = expandCorners(bottomLeftCornerPoints);

    ResultPoint hBot = corners[0];
    ResultPoint hLeft = corners[1];
    ResultPoint hRight = corners[2];
    ResultPoint hTop = corners[3];

    // Transitions plus one estimates modules per edge, then odd counts round up to even: 12
    // transitions give 13, then 14.
    int dimensionTop = countTransitions(hBot, hTop) + 1;
    int dimensionRight = countTransitions(hRight, hTop) + 1;
    if ((dimensionTop & 1) == 1) {
      dimensionTop += 1;
    }
    if ((dimensionRight & 1) == 1) {
      dimensionRight += 1;
    }
    // A nearly square symbol is treated as square
    if (dimensionTop << 2 < dimensionRight * 7 && dimensionRight << 2 < dimensionTop * 7) {
      int dimension = Math.max(dimensionTop, dimensionRight);
      dimensionRight = dimension;
      dimensionTop = dimension;
    }
    // By position, sampleGrid maps hBot to grid point (0.5, 0.5), hTop to (dimensionTop - 0.5,
    // 0.5), hRight to the far corner and hLeft to (0.5, dimensionRight - 0.5).
    BitMatrix bits = sampleGrid(image, hBot, hLeft, hRight, hTop, dimensionTop, dimensionRight);

    return new DetectorResult(bits, new ResultPoint[]{ hBot, hLeft, hRight, hTop });

  }

  // Keeps the corner order or rotates it by one, depending on transition counts near the corners
  private ResultPoint[] rotateCorners(ResultPoint[] p) {
    ResultPoint bottomLeft = p[0];
    ResultPoint topLeft = p[1];
    ResultPoint topRight = p[2];
    ResultPoint bottomRight = p[3];
    // + binds tighter than <<, so this is (transitions + 1) * 4; with 9 transitions each probe
    // sits 1/41 of the way along the p1-p2 edge from its own end.
    int dimension = countTransitions(bottomLeft, bottomRight) + 1 << 2;
    ResultPoint p4 = interpolatePoint(topLeft,topRight,dimension);
    ResultPoint p5 = interpolatePoint(topRight,topLeft,dimension);
    int dimensionP1 = countTransitions(p4,bottomLeft);
    int dimensionP2 = countTransitions(p5,bottomRight);
    // The array is changed in place; a tie rotates it to p1, p2, p3, p0.
    if(dimensionP1 < dimensionP2){
      p[0] = bottomLeft;
      p[1] = topLeft;
      p[2] = topRight;
      p[3] = bottomRight;
    }
    else{
      p[0] = topLeft;
      p[1] = topRight;
      p[2] = bottomRight;
      p[3] = bottomLeft;
    }
    return p;
  }

  // Moves the corners one pixel outward, then a fraction of a module inward along the edges
  private ResultPoint[] expandCorners(ResultPoint[] p) {

    ResultPoint bottomLeft = p[0];
    ResultPoint topLeft = p[1];
    ResultPoint topRight = p[2];
    ResultPoint bottomRight = p[3];
    int dimension1 = countTransitions(bottomLeft, bottomRight) + 1;

    ResultPoint p4 = interpolatePoint(bottomLeft,topLeft,countTransitions(topRight,bottomRight) + 1 << 2);
    ResultPoint p5 = interpolatePoint(topRight,topLeft,dimension1 << 2);

    // Module counts from the two probes to p3, rounded up to even below as in detect.
    int dimension3 = countTransitions(p4, bottomRight);
    int dimension4 = countTransitions(p5, bottomRight);

    dimension3++;
    dimension4++;

    if ((dimension3 & 1) == 1) {
      dimension3 += 1;
    }
    if ((dimension4 & 1) == 1) {
      dimension4 += 1;
    }

    float midpointx = (bottomLeft.getX()+topLeft.getX()+topRight.getX()+bottomRight.getX())/4;
    float midpointy = (bottomLeft.getY()+topLeft.getY()+topRight.getY()+bottomRight.getY())/4;

    ResultPoint bottomAdj = offsetPoint(bottomLeft,midpointx,midpointy);
    ResultPoint topAdj = offsetPoint(topLeft,midpointx,midpointy);
    ResultPoint rightAdj = offsetPoint(topRight,midpointx,midpointy);
    ResultPoint bottomRightAdj = offsetPoint(bottomRight,midpointx,midpointy);

    ResultPoint[] adjusted = new ResultPoint[4];
    int mrows = dimension3;
    int ncols = dimension4;
    ResultPoint midBotRight;

    // Each corner moves along both adjacent edges: by 1/(4·ncols + 1) toward one neighbor, then
    // 1/(4·mrows + 1) toward the other, so an mrows of 14 moves 1/57 of that edge.
    midBotRight = interpolatePoint(bottomAdj, topAdj, ncols << 2);

    adjusted[0] = interpolatePoint(midBotRight, bottomRightAdj,
            mrows << 2);

    adjusted[1] = interpolatePoint(interpolatePoint(
            topAdj, bottomAdj, ncols << 2), rightAdj, mrows << 2);

    adjusted[2] = interpolatePoint(interpolatePoint(
            rightAdj, bottomRightAdj, ncols << 2), topAdj, mrows << 2);

    adjusted[3] = interpolatePoint(interpolatePoint(
            bottomRightAdj, rightAdj, ncols << 2), bottomAdj, mrows << 2);
    return adjusted;
  }

  // Estimates the fourth corner from the other three; null when no estimate lies inside the image
  private ResultPoint refineCorner(ResultPoint[] p) {
    ResultPoint bottomLeft = p[0];
    ResultPoint topLeft = p[1];
    ResultPoint topRight = p[2];
    ResultPoint bottomRight = p[3];
    int transitions1 = countTransitions(bottomLeft, bottomRight);
    int transitions2 = countTransitions(topLeft, bottomRight);

    ResultPoint p4 = interpolatePoint(bottomLeft,topLeft,(transitions2 + 1) << 2);
    ResultPoint p5 = interpolatePoint(topRight,topLeft,(transitions1 + 1) << 2);

    int dimension1 = countTransitions(p4,bottomRight);
    int dimension2 = countTransitions(p5,bottomRight);

    // Each candidate shifts p3 by one step of an edge vector: inter1 by (p2 - p1)/(dimension1 +
    // 1), inter2 by (p0 - p1)/(dimension2 + 1), e.g. a tenth of the edge when the count is 9.
    ResultPoint inter1 = new ResultPoint(bottomRight.getX() + (topRight.getX() - topLeft.getX())/(dimension1+1), bottomRight.getY() + (topRight.getY() - topLeft.getY())/(dimension1+1));
    ResultPoint inter2 = new ResultPoint(bottomRight.getX() + (bottomLeft.getX() - topLeft.getX())/(dimension2+1), bottomRight.getY() + (bottomLeft.getY() - topLeft.getY())/(dimension2+1));

    if(isInside(inter1)){
      if(isInside(inter2)){
        // With both inside, the candidate crossed by more transitions from the two probes wins; a
        // tie returns inter2.
        if(countTransitions(p4,inter1)+countTransitions(p5,inter1)>countTransitions(p4,inter2)+countTransitions(p5,inter2)){
          return inter1;
        }
        return inter2;
      }
      return inter1;
    }
    if(isInside(inter2)){
      return inter2;
    }
    return null;
  }

  private boolean isInside(ResultPoint p1){
    return p1.getX() >= 0 && p1.getX() < image.getWidth() && p1.getY() > 0 && p1.getY() < image.getHeight();
  }

  // Moves a point one pixel away from the given center
  private static ResultPoint offsetPoint(ResultPoint point, float ca, float ha) {
    float x = point.getX();
    float y = point.getY();
    // A coordinate equal to the center moves in the positive direction.
    x = (x < ca) ? x - 1 : x + 1;
    y = (y < ha) ? y - 1 : y + 1;
    return new ResultPoint(x,y);
  }

  private static BitMatrix sampleGrid(BitMatrix image,
                                         ResultPoint topLeft,
                                         ResultPoint topRight,
                                         ResultPoint bottomRight,
                                         ResultPoint bottomLeft,
                                         int dimensionX,
                                         int dimensionY)
      throws NotFoundException {

    GridSampler sampler = GridSampler.getInstance();

    float dxh = dimensionX-0.5f;
    float dyh = dimensionY-0.5f;

    return sampler.sampleGrid(image,
                         dimensionX,
                         dimensionY,
                         0.5f,0.5f,dxh,0.5f,dxh,dyh,0.5f,dyh,
                         topLeft.getX(), topLeft.getY(),bottomLeft.getX(),bottomLeft.getY(),bottomRight.getX(),bottomRight.getY(),topRight.getX(),topRight.getY());
  }

  // Point 1/(istep+1) of the way from x0 to x1
  private static ResultPoint interpolatePoint(ResultPoint x0, ResultPoint x1, int istep){
    // istep 0 gives the midpoint; callers here pass (n + 1) * 4, so the step is 1/(4n + 5) of the
    // segment.
    float sstep = istep + 1;
    float dx = (x1.getX() - x0.getX())/sstep;
    float dy = (x1.getY() - x0.getY())/sstep;
    return new ResultPoint(x0.getX()+dx,x0.getY()+dy);
  }

  // Counts black/white transitions along the line between two points (Bresenham walk)
  private int countTransitions(ResultPoint from, ResultPoint to) {
    // Truncates to whole pixels; identical truncated ends give 0 transitions.
    int fromX = (int) from.getX();
    int fromY = (int) from.getY();
    int toX = (int) to.getX();
    int toY = (int) to.getY();
    // Steep lines swap axes so the loop advances one pixel per iteration along the longer axis;
    // pixel reads swap back.
    boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
    if (steep) {
      int temp = fromX;
      fromX = fromY;
      fromY = temp;
      temp = toX;
      toX = toY;
      toY = temp;
    }

    int dx = Math.abs(toX - fromX);
    int dy = Math.abs(toY - fromY);
    int error = -dx / 2;
    int ystep = fromY < toY ? 1 : -1;
    int xstep = fromX < toX ? 1 : -1;
    int transitions = 0;
    // Only the start pixel seeds the color; the loop stops on reaching toX, so the end pixel is
    // never read.
    boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
    for (int x = fromX, y = fromY; x != toX; x += xstep) {

      boolean isBlack = image.get(steep ? y : x, steep ? x : y);
      if (isBlack != inBlack) {
        transitions++;
        inBlack = isBlack;
      }

      error += dy;
      if (error > 0) {
        if (y == toY) {
          break;
        }
        y += ystep;
        error -= dx;
      }
    }
    return transitions;
  }

  //rearrange points into order
  private ResultPoint[] sortCorners(ResultPoint[] p) {
    ResultPoint bottomLeft = p[0];
    ResultPoint topLeft = p[1];
    ResultPoint bottomRight = p[3];
    ResultPoint topRight = p[2];

    // Edges are measured around the cycle p0, p1, p3, p2.
    int d1 = countTransitions(bottomLeft, topLeft);
    int d2 = countTransitions(topLeft, bottomRight);
    int d3 = countTransitions(bottomRight, topRight);
    int d4 = countTransitions(topRight, bottomLeft);

    // A running minimum leaves the edge with fewest transitions between sorted[1] and sorted[2],
    // keeping cycle order, and ties keep the earlier edge: d1=20, d2=3, d3=18, d4=2 yields p3, p2,
    // p0, p1.
    ResultPoint[] sorted = new ResultPoint[]{topRight, bottomLeft, topLeft, bottomRight};

    if(d1 > d2){
      sorted[0] = bottomLeft;
      sorted[1] = topLeft;
      sorted[2] = bottomRight;
      sorted[3] = topRight;
      d1 = d2;
    }
    if(d1 > d3){
      sorted[0] = topLeft;
      sorted[1] = bottomRight;
      sorted[2] = topRight;
      sorted[3] = bottomLeft;
      d1 = d3;
    }
    if(d1 > d4){
      sorted[0] = bottomRight;
      sorted[1] = topRight;
      sorted[2] = bottomLeft;
      sorted[3] = topLeft;
    }

    return sorted;
  }
}
