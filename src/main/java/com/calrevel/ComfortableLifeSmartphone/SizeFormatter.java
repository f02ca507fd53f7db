package com.calrevel.ComfortableLifeSmartphone;

import android.content.Context;

import java.math.BigDecimal;

public class SizeFormatter {
       
       public SizeFormatter(Context context) {
    	   
       }
       
       /**
        * size is a byte count in decimal. Long.valueOf throws on non-numeric text. From 1000 KB
        * up it switches to MB, rounded half-up: 2,097,152 gives "2.0MB". Below that, 1536 gives
        * "1.5KB".
        */
       public String formatSize(String size) {
				double fSize = Long.valueOf(size) / 1024.0;
				
				String result = "";
				if(fSize == 0) {
					result = "0,00KB";
				}else if(fSize >= 1000) {
					result = String.valueOf(fSize / 1024);
					BigDecimal bd = new BigDecimal(result);
					result = String.valueOf(bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
					result = result + "MB";
				}else {
					result = String.valueOf(fSize);
					result = result + "KB";
				}
				return result;
       }
}
