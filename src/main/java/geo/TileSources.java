package geo;

import java.io.File;
import java.text.MessageFormat;

import com.skt.Tmap.TMapSettings;

public class TileSources {

    /**
     * Static, shared by every factory method. If setBaseUrl was never called, URLs begin with
     * "null/tms/".
     */
    private static String baseUrl; //baseurl
           
    /**
	 * Base URL 설정. "/tms/" 가 덧붙여집니다.
	 *
	 * @param baseUrl1 base URL
	 */
    public static void setBaseUrl(String baseUrl1) {
        // Appends "/tms/" unconditionally, so a base ending in a slash gives a double slash.
        baseUrl = baseUrl1+"/tms/";
    }

    /**
	 * Normal 지도 TileSource
	 *
	 * @return TileSource
	 */
    public static TileSource getNomalTileSource(){
    	// Returns a new object each call. All five sources are named "Tmap", and equals/hashCode
    	// use only the name, so they compare equal to each other.
    	return new TileSource(
    			"Tmap",
    			baseUrl+"1.0.0/topKoBaseSD/{0}/{1}/{2}.png",
    			".png",
    			19,		// maxTileZoomLevel
    			3,		// minTileZoomLevel
    			256,	// TileSize
    			8,		// bitDensData
    			18000);	// averageSize
    	
    }
    /**
	 * HD 지도 TileSource
	 *
	 * @return TileSource
	 */
    public static TileSource getHDTileSource(){
        	return new TileSource(
        			"Tmap",
        			baseUrl+"1.0.0/hd_tile/{0}/{1}/{2}.png",
        			".png",
        			19,		// maxTileZoomLevel
        			3,		// minTileZoomLevel
        			512,	// TileSize
        			8,		// bitDensData
        			18000);	// averageSize
        	
    }
    /**
	 * EnglishBase 지도 TileSource
	 *
	 * @return TileSource
	 */
    public static TileSource getENGTileSource(){
        	return new TileSource(
        			"Tmap",
        			baseUrl+"1.0.0/topEnBase/{0}/{1}/{2}.png",
        			".png",
        			19,		// maxTileZoomLevel
        			3,		// minTileZoomLevel
        			512,	// TileSize
        			8,		// bitDensData
        			18000);	// averageSize
        	
    }
    /**
	 * CNBase 지도 TileSource
	 *
	 * @return TileSource
	 */
    public static TileSource getCNTileSource(){
        	return new TileSource(
        			"Tmap",
        			baseUrl+"1.0.0/topCnBase/{0}/{1}/{2}.png",
        			".png",
        			19,		// maxTileZoomLevel
        			3,		// minTileZoomLevel
        			512,	// TileSize
        			8,		// bitDensData
        			18000);	// averageSize
        	
    }
    /**
	 * KorContrast 지도 TileSource
	 *
	 * @return TileSource
	 */
    public static TileSource getCONTileSource(){
    	return new TileSource(
    			"Tmap",
    			baseUrl+"1.0.0/topKoContrast/{0}/{1}/{2}.png",
    			".png",
    			19,		// maxTileZoomLevel
    			3,		// minTileZoomLevel
    			512,	// TileSize
    			8,		// bitDensData
    			18000);	// averageSize
    	
    }
    
    /**
	 * 지도 타일 소스 설정
	 */
	public static class TileSource{
		
		private int maximumZoom = 0;// 최대 지도 Layer

		private int minimumZoom = 0;// 최소 지도 Layer
		
		/**
		 * 1 when globalTarget is 0, otherwise -1. Every constructor except the full one passes 0.
		 */
		protected int vIndexOrder = 0;// 1 or -1
		
		protected int tileSize = 0;// 타일 크기

		private String fileName = "";// TileSource 이름

		protected String urlTemplate = "";// 타일 URL 템플릿

		private boolean baseMapEnable = false;// Base 지도 여부

		private int bitDensityData = 0;//비트

		private int averageSize = 0;// 평균 크기

		protected TMapSettings mapUtils = null;//MapUtils

		protected String tileFormat = "";// 타일 확장자
		
        /**
		 * 로컬 타일 폴더에서 확장자를 찾아 생성합니다. 찾지 못하면 ".jpg".
		 *
		 * @param str 타일 폴더
		 * @param fileName1 TileSource 이름
		 * @param url 타일 URL 템플릿
		 */
        public TileSource(File str, String fileName1, String url)
        {
            // The extension is resolved from disk before delegating; ".jpg" if no tile file is
            // found. Zoom runs from 1 to 18 with 512 tiles.
            this(fileName1, url, resolveExtension(str, ".jpg"), 18, 1, 512, 16, 20000);
        }

        /**
		 * 폴더에서 찾은 타일 확장자, 없으면 ext.
		 */
        private static String resolveExtension(File str, String ext){
            String result = findTileExtension(str);
            if(result != null)
                return result;
            else
                return ext;
        }

        /**
		 * 폴더를 재귀 탐색하여 첫 ".tile" 파일 이름 안의 확장자를 반환합니다.
		 */
        private static String findTileExtension(File str)
        {
            // Depth-first; returns the first match in listFiles order, which the platform does not
            // sort.
            if(str.isDirectory()){
                for (File file1 : str.listFiles())
                {
                    if(file1.isDirectory())
                    {
                        String s = findTileExtension(file1);
                        if(s != null)
                            return s;
                    }
                    else
                    {
                        String s1 = file1.getName();
                        if(s1.endsWith(".tile"))
                        {
                            // Drops ".tile" (5 chars), then takes the text from the last dot:
                            // "12.png.tile" gives ".png". A name like "12.tile" has no inner dot,
                            // so it is skipped and the search goes on.
                            String s = s1.substring(0, s1.length() - 5);
                            int k = s.lastIndexOf(".");
                            if(k != -1)
                                return s.substring(k, s.length());
                        }
                    }
                }
                return null;
            } else{
                return null;
            }
        }

        public TileSource(String fileName1, String url)
        {
            // Defaults: ".jpg", zoom 1–18, 512 tiles, bit value 16, average size 20000,
            // vIndexOrder 1, base map.
            this(fileName1, url, ".jpg", 18, 1, 512, 16, 20000);
        }

        public TileSource(String fileName1, String url, String filetype, int maximumZoom1, int minimumZoom1, int tileSize1, int bitDensData1, int dataAverageSize1)
        {
            // Always globalTarget 0, so vIndexOrder 1, and always a base map.
            this(fileName1, url, filetype, maximumZoom1, minimumZoom1, tileSize1, bitDensData1, dataAverageSize1, 0, true);
        }

        /**
		 * @param fileName1 TileSource 이름
		 * @param url 타일 URL 템플릿
		 * @param filetype 타일 확장자
		 * @param maxTileZoomLevel 최대 지도 Layer
         * @param minTileZoomLevel 최소 지도 Layer
         * @param tileSizeType 타일 크기
         * @param bitDensData 비트
         * @param averageSize 평균 크기
         * @param globalTarget 0 이면 vIndexOrder 1, 아니면 -1
         * @param baseMap Base 지도 여부
		 */
        public TileSource(String fileName1, String url, String filetype, int maxTileZoomLevel, int minTileZoomLevel, int tileSizeType, int bitDensData, int averageSize, int globalTarget, boolean baseMap)
        {
            maximumZoom = maxTileZoomLevel;
            tileSize = tileSizeType;
            minimumZoom = minTileZoomLevel;
            vIndexOrder = globalTarget != 0 ? -1 : 1;
            urlTemplate = url;
            baseMapEnable = baseMap;
            tileFormat = filetype;
            this.averageSize = averageSize;
            // Each source gets its own TMapSettings instance.
            mapUtils = new TMapSettings();
            fileName = fileName1;
            bitDensityData = bitDensData;
        }
		

        /**
		 * get 최소 지도 Layer
		 *
		 * @return
		 */
        public int getMinimumZoom()
        {
            return minimumZoom;
        }

        /**
		 * set 최소 지도 Layer
		 *
		 * @param minimumZoom1
		 */
        public void setMinimumZoom(int minimumZoom1)
        {
            minimumZoom = minimumZoom1;
        }

        /**
		 * get 최대 지도 Layer
		 *
		 * @return
		 */
        public int getMaximumZoom()
        {
            return maximumZoom;
        }
        
        /**
		 * get IndexOrder
		 *
		 * @return
		 */
        public int getVIndexOrder()
        {
            return vIndexOrder;
        }

        /**
		 * 타일 URL. 템플릿의 {0} 은 z, {1} 은 x, {2} 는 y.
         * 
		 * @return URL, 템플릿이 없으면 null
		 */
        public String getUrlLoadData(int x, int y, int z)
        {
            // Fields start as "" and constructors store the argument, so this is null only if null
            // was passed.
            if(urlTemplate == null)
                return null;
            // Strings from String.valueOf avoid MessageFormat number grouping such as "1,234".
            // Quotes in the template are still treated as escapes. For x=5, y=7, z=3 the path ends
            // in "/3/5/7.png".
            return MessageFormat.format(urlTemplate, String.valueOf(z), String.valueOf(x), String.valueOf(y));
        }

        public String getUrlTemplate()
        {
            return urlTemplate;
        }

        public int getAverageSize()
        {
            return averageSize;
        }

        /**
		 * get BaseMapEnable
		 *
		 * @return 　
		 */
        public boolean getBaseMapEnable()
        {
            return baseMapEnable;
        }
        
        /**
		 * get BitDensityData
		 *
		 * @return 　
		 */
        public int getBitDensityData()
        {
            return bitDensityData;
        }
      
        /**
		 * get MapUtils
		 *
		 * @return MapUtils
		 */        
        public TMapSettings getMapUtils()
        {
            return mapUtils;
        }

        public int getTileSizeValue()
        {
            return tileSize;
        }

        public String getTileFormatData()
        {
            return tileFormat;
        }

        /**
		 * get FileName
		 * 
		 * @return TileSource 이름
		 */
        public String getFileName()
        {
            return fileName;
        }

        /**
         * Identity is the name alone; URL, zoom and size are ignored.
         */
        @Override
        public boolean equals(Object obj)
        {
            if(this == obj)
                return true;
            if(obj == null)
                return false;
            if(TileSource.class != obj.getClass())
                return false;
            TileSource tilesource = (TileSource)obj;
            String s = fileName;
            if(s == null)
            {
                if(tilesource.fileName != null)
                    return false;
            } else
            if(!s.equals(tilesource.fileName))
            {
                return false;
            }
            return true;
        }

        /**
		 * get hashCode
		 *
		 * @return  hashCode
		 */
        @Override
        public int hashCode()
        {
            int i = 31;
            int j = 1;
            int k;
            if(fileName == null)
                k = 0;
            else
                k = fileName.hashCode();
            // Equals 31 + the name's hash, or 31 when the name is null; consistent with equals.
            return k + (i * j);
        }

        /**
		 * get TileDownLoadSource
		 *
		 * @return URL 템플릿이 있으면 true
		 */
        public boolean isTileDownLoad()
        {
            boolean flag;
            // Only null counts as no download; an empty template still returns true.
            if(urlTemplate != null)
                flag = true;
            else
                flag = false;
            return flag;
        }
    }

}
