package geo;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;

import com.skt.Tmap.TMapSettings;

/**
 * 경로 선 정보
 */
public class RouteLine 
{
	/**
	 * Line points and pass points are kept apart; only linePoints count toward getDistance.
	 */
	private ArrayList<GeoPoint> linePoints;///linePoints      
	private String id;///id
	private int lineColor;///lineColor
	private int lineAlpha;///lineAlpha
	private float lineWidth;///lineWidth
	private DashPathEffect pathEffect;///pathEffect
	private int outLineColor;///outLineColor
	private int outLineAlpha;///outLineAlpha
	private float outLineWidth;///outLineWidth
	private DashPathEffect outLinePathEffect;///outLinePathEffect
	private ArrayList<GeoPoint> passPoints;///passPoints
	
	/**
	 *  create
	 */
	public RouteLine() {
		// Defaults: red line of width 7 with a blue outline of width 10, both alpha 200 of 255. A
		// null path effect means no dash.
		linePoints = new ArrayList<GeoPoint>();
		id = "";
		lineColor = Color.RED;
		lineAlpha = 200;
		lineWidth = 7;
		pathEffect = null;
		outLineColor = Color.BLUE;
		outLineAlpha = 200;
		outLineWidth = 10;
		outLinePathEffect = null;
		passPoints = new ArrayList<GeoPoint>();
	}

	/**
	 * add line point
	 * 
	 * @param geoPoint Point 객체
	 */
	public void addLinePoint(GeoPoint geoPoint) {
		linePoints.add(geoPoint);
	}

	/**
	 * add pass point
	 *
	 * @param geoPoint Point 객체
	 */
	public void addPassPoint(GeoPoint geoPoint) {
		passPoints.add(geoPoint);
	}

	/**
	 * get distance
	 * <p>
	 * 연속한 선 좌표 사이 거리의 합.
	 *
	 * @return distance
	 */
	public double getDistance() {
		double total = 0;
		// With fewer than two points the total stays 0.
		if (linePoints.size() > 1) {
			// Sums consecutive pairs; the last index breaks because it has no successor. For A, B,
			// C: d(A,B) + d(B,C).
			for (int index = 0; index < linePoints.size(); index++) {
				GeoPoint start = linePoints.get(index);
				GeoPoint end = null;
				if (index == linePoints.size() - 1)
					break;
				else
					end = linePoints.get(index + 1);
				double dis = TMapSettings.getDistance(start, end);
				total = total + dis;
			}
		}
		return total;
	}

	/**
	 * get id
	 *
	 * @return
	 */
	public String getID() {
		return id;
	}

	/**
	 * get line alpha
	 *
	 * @return
	 */
	public int getLineAlpha() {
		return lineAlpha;
	}

	/**
	 * get line color
	 *
	 * @return
	 */
	public int getLineColor() {
		return lineColor;
	}

	/**
	 * get line point
	 *
	 * @return
	 */
	public ArrayList<GeoPoint> getLinePoint() {
		// Returns the stored list, so callers can add points directly.
		return linePoints;
	}

	/**
	 * get line width
	 *
	 * @return
	 */
	public float getLineWidth() {
		return lineWidth;
	}

	/**
	 * get out line alpha
	 *
	 * @return
	 */
	public int getOutLineAlpha() {
		return outLineAlpha;
	}

	/**
	 * get out line color
	 *
	 * @return
	 */
	public int getOutLineColor() {
		return outLineColor;
	}

	/**
	 * get out line path effect
	 *
	 * @return
	 */
	public DashPathEffect getOutLinePathEffect() {
		return outLinePathEffect;
	}

	/**
	 * get out line width
	 *
	 * @return
	 */
	public float getOutLineWidth() {
		return outLineWidth;
	}

	/**
	 * get pass point
	 *
	 * @return
	 */
	public ArrayList<GeoPoint> getPassPoint() {
		return passPoints;
	}

	/**
	 * get path effect
	 *
	 * @return
	 */
	public DashPathEffect getPathEffect() {
		return pathEffect;
	}

	
	/**
	 * set id
	 *
	 * @param id
	 */
	public void setID(String id) {
		this.id = id;
	}

	/**
	 * set line alpha
	 *
	 * @param lineAlpha
	 */
	public void setLineAlpha(int lineAlpha) {
		// Not range-checked; callers must keep alpha within 0–255.
		this.lineAlpha = lineAlpha;
	}

	/**
	 * set line color
	 *
	 * @param lineColor
	 */
	public void setLineColor(int lineColor) {
		this.lineColor = lineColor;
	}

	/**
	 * set line width
	 *
	 * @param lineWidth
	 */
	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	/**
	 * set out line alpha
	 *
	 * @param outLineAlpha
	 */
	public void setOutLineAlpha(int outLineAlpha) {
		this.outLineAlpha = outLineAlpha;
	}

	/**
	 * set out line color
	 *
	 * @param outLineColor 　
	 */
	public void setOutLineColor(int outLineColor) {
		this.outLineColor = outLineColor;
	}

	/**
	 * set out line path effect
	 *
	 * @param outLinePathEffect 　
	 */
	public void setOutLinePathEffect(DashPathEffect outLinePathEffect) {
		this.outLinePathEffect = outLinePathEffect;
	}

	/**
	 * set out line width
	 *
	 * @param outLineWidth
	 */
	public void setOutLineWidth(float outLineWidth) {
		this.outLineWidth = outLineWidth;
	}

	/**
	 * set path effect
	 *
	 * @param pathEffect
	 */
	public void setPathEffect(DashPathEffect pathEffect) {
		this.pathEffect = pathEffect;
	}

	
}
