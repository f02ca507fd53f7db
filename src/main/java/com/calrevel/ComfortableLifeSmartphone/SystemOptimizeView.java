/*
 * Custom view that draws the storage screen: a pie chart for the data partition and one for
 * external storage, with used, free and utilization rows for each. The constructor and every
 * onDraw call run refreshStats. refreshStats queries StorageInfo, scales the byte counts to GB, MB
 * or bytes and works out the pie sweep angles in fields that onDraw then reads. onDraw places
 * bitmaps, a frame and text at fractions of the canvas size minus fixed pixel offsets. The
 * constructor also stores the notification service in a static field, which each new instance
 * overwrites.
 */
package com.calrevel.ComfortableLifeSmartphone;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;

public class SystemOptimizeView extends View{
	private Paint mPaint = new Paint();

	private Context context;
	private StorageInfo storageInfo;

	/**
	 * Always shows two decimals: 1.5 becomes "1.50" and 12 becomes "12.00".
	 */
	private DecimalFormat sizeFormat = new DecimalFormat("0.00");
	private int viewWidth,viewHeight;
	
	private float mainTotal , mainFree , mainUsed;
	private float sdTotal  , sdFree  , sdUsed;
	private String mainUnit , sdUnit;

    public static NotificationManager notificationManager;

	// 白硬盘绘制角度
	private float mainSweep;
	// 外置SD卡绘制角度
	private float sdSweep;
	
	public static boolean needsRefresh = false;

	public SystemOptimizeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
		storageInfo = new StorageInfo();

		// Called here so that every size, unit and sweep field is set before the first draw.
		refreshStats();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		//每次调用都重新取当前使用情况
		refreshStats();
		
		// Layout uses the canvas size. All later positions use integer division, so fractions of a
		// pixel are dropped.
		viewWidth = canvas.getWidth();
		viewHeight = canvas.getHeight();

		mPaint.setAntiAlias(true);
		Bitmap mainGraph = ((BitmapDrawable)this.context.getResources().getDrawable(R.drawable.main_graph)).getBitmap();
		Bitmap sdGraph = ((BitmapDrawable)this.context.getResources().getDrawable(R.drawable.sd_graph)).getBitmap();
		
		// >>3 is width/8 and >>5 is height/32. For 480×800, the main graph sits at x=60 and the SD
		// graph at 60+240-10=290, both at y=25-26=-1.
		canvas.drawBitmap(mainGraph, (viewWidth >> 3)                  , (viewHeight >> 5) - 26 , mPaint);
		canvas.drawBitmap(sdGraph  , (viewWidth >> 3) + (viewWidth>>1) - 10, (viewHeight >> 5) - 26 , mPaint);

		//取图片高度/宽度
		int h = mainGraph.getHeight();
		// Only the main graph's size is read; it sets the size of both pie ovals below.
		int w = mainGraph.getWidth();
		
		Drawable d=this.context.getResources().getDrawable(R.drawable.information_frame);
		// For 480×800 the frame spans x 30 to 450 and y 200-10-20=170 to 400-10-20=370.
		d.setBounds((viewWidth >>4), ((viewHeight /4)-viewHeight/80)-20, viewWidth-(viewWidth>>4), (viewHeight/2)-(viewHeight/80)-20);
		d.draw(canvas);
		
		mPaint.setStrokeWidth(0);
		mPaint.setColor(Color.parseColor("#562323"));  //设置颜色
		mPaint.setTextAlign(Align.LEFT);
	
		final Bitmap flash = ((BitmapDrawable)this.context.getResources().getDrawable(R.drawable.main_capacity)).getBitmap();
		final Bitmap sd = ((BitmapDrawable)this.context.getResources().getDrawable(R.drawable.sdcard_capacity)).getBitmap();
		canvas.drawBitmap(flash, (viewWidth/7), ((viewHeight/5)+viewHeight/25)-20, mPaint);
		canvas.drawBitmap(sd, (viewWidth/7), (viewHeight/9)*3+(viewHeight/100)*3-20, mPaint);
		
		Bitmap use=((BitmapDrawable)this.context.getResources().getDrawable(R.drawable.capa_main_use)).getBitmap();
		Bitmap open=((BitmapDrawable)this.context.getResources().getDrawable(R.drawable.capa_main_open)).getBitmap();
		Bitmap sduse=((BitmapDrawable)this.context.getResources().getDrawable(R.drawable.capa_sd_use)).getBitmap();
		Bitmap sdopen=((BitmapDrawable)this.context.getResources().getDrawable(R.drawable.capa_sd_open)).getBitmap();
		canvas.drawBitmap(use, viewWidth/7, (viewHeight/4)+(viewHeight/100)*3-20, mPaint);
		canvas.drawBitmap(open, viewWidth/7, (viewHeight/4)+(viewHeight/53)*3-20, mPaint);
		canvas.drawBitmap(sduse, viewWidth/7, (viewHeight/8)*3+(viewHeight/45)-20, mPaint);
		canvas.drawBitmap(sdopen,  viewWidth/7, (viewHeight/8)*3+(viewHeight/20.5f)-20, mPaint);
		int w1=use.getWidth();
		mPaint.setColor(Color.WHITE);  //设置颜色
		// Integer division sets the text size: 480/24 gives 20, and 500/24 also gives 20.
		mPaint.setTextSize(viewWidth/24);  
		canvas.drawText(getResources().getString(R.string.use) ,
				(viewWidth/7) + w1 + 2 , (viewHeight/4)+(viewHeight/60)*3-20, mPaint);
		canvas.drawText(getResources().getString(R.string.free),
				(viewWidth/7)+w1+2 , (viewHeight/4)+(viewHeight/38)*3-20, mPaint);
		canvas.drawText(getResources().getString(R.string.utilization),
				(viewWidth/7)+w1+2 , (viewHeight/4)+(viewHeight/38)*4-20, mPaint);
		canvas.drawText(getResources().getString(R.string.use),
				(viewWidth/7)+w1+2 , ((viewHeight/8)*3)+(viewHeight/23)-20, mPaint);
		canvas.drawText(getResources().getString(R.string.free),
				(viewWidth/7)+w1+2 , ((viewHeight/8)*3)+(viewHeight/14.5f)-20, mPaint);
		canvas.drawText(getResources().getString(R.string.utilization),
				(viewWidth/7)+w1+2 , ((viewHeight/8)*3)+(viewHeight/10.5f)-20, mPaint);
		
	
		
		// Values are right-aligned at x = width/2 + width/3, which is 240+160=400 on a 480-wide
		// canvas, while the labels start at width/7 plus the icon width.
		mPaint.setTextAlign(Align.RIGHT);
		canvas.drawText(sizeFormat.format(mainUsed) + mainUnit, 
				(viewWidth >> 1) + (viewWidth/3), (viewHeight/4)+(viewHeight/60)*3-20, mPaint);
		canvas.drawText(sizeFormat.format(mainFree) + mainUnit, 
				(viewWidth >> 1) + (viewWidth/3), (viewHeight/4)+(viewHeight/38)*3-20, mPaint);
		
		// Uses the values already scaled to a unit; 8.00GB total with 2.00GB free gives
		// (8-2)/8*100 = 75.00%.
		float mainPercent = (mainTotal-mainFree) / mainTotal * 100 ;
		canvas.drawText(sizeFormat.format(mainPercent) + "%", 
				(viewWidth >> 1) + (viewWidth/3), (viewHeight/4)+(viewHeight/38)*4-20, mPaint);
		canvas.drawText(sizeFormat.format(sdUsed) + sdUnit, 
				(viewWidth >> 1) + (viewWidth/3), ((viewHeight/8)*3)+(viewHeight/23)-20, mPaint);
		canvas.drawText(sizeFormat.format(sdFree) + sdUnit, 
				(viewWidth >> 1) + (viewWidth/3), ((viewHeight/8)*3)+(viewHeight/14.5f)-20, mPaint);
		// A total of zero is what StorageInfo returns for an unmounted card, so a fixed "0.00%" is
		// drawn instead of dividing by zero.
		if(sdTotal!=0){
		float sdPercent = (sdTotal-sdFree) / sdTotal * 100;
		canvas.drawText(sizeFormat.format(sdPercent) + "%", 
				(viewWidth >> 1) + (viewWidth/3), ((viewHeight/8)*3)+(viewHeight/10.5f)-20, mPaint);
		}
		else{
			canvas.drawText("0.00%", 
					(viewWidth >> 1) + (viewWidth/3), ((viewHeight/8)*3)+(viewHeight/10.5f)-20, mPaint);
			
		}
			

		if(MemoryInfoActivity.density==1.5){
				} //高解像度（480*800）
		else if(MemoryInfoActivity.density==1){
				} //普通解像度（320*480）
		else if(MemoryInfoActivity.density==0.75){
				} //小解像度（240*320）
		else {
				}
		
	
		//绘制白硬盘容量环
		mPaint.setStyle(Style.FILL); 
		mPaint.setColor(Color.parseColor("#0066cd")); 
		// The oval sits 10 px inside the main graph bitmap on the left and right, and 6 px below
		// its top edge (-20 against -26). It starts at -90 degrees, which is twelve o'clock, and
		// sweeps clockwise; useCenter makes it a filled wedge.
		RectF oval1 = new RectF((viewWidth >> 3) +10,  //左上角x
				                    (viewHeight >> 5) - 30 + 10, //左上角y
				                    (viewWidth >> 3) + w - 10,
				                    (viewHeight >> 5) - 26 + h - 10);
		canvas.drawArc(oval1, -90, mainSweep, true, mPaint);

		//绘制外置SD卡容量环
		mPaint.setColor(Color.parseColor("#fff81e")); 
		// Left edge works out to the SD graph's x plus 10, the same inset as the main oval.
		RectF oval2 = new RectF((viewWidth >> 1) + (viewWidth >> 3) - 10 + 10,  
                       (viewHeight >> 5) - 30 + 10, 
                       (viewWidth >> 1) + (viewWidth >> 3) - 10 + w - 10,
                       (viewHeight >> 5) - 26 + h - 10);
		canvas.drawArc(oval2, -90, sdSweep, true, mPaint);

		super.onDraw(canvas);
	}
	
	/**
	 * Each query method runs twice, once for the total and once for the free count. Units are then
	 * picked from the total alone, and the same divisor is applied to free and used so that all
	 * three share one unit.
	 */
	private void refreshStats(){
		
		//memory
		this.mainTotal = storageInfo.queryInternalStorage()[0];
		this.mainFree = storageInfo.queryInternalStorage()[1];
		this.mainUsed = this.mainTotal - this.mainFree; 
		if(mainTotal==0){this.mainTotal = 0;this.mainFree = 0;this.mainUsed = 0;} 

		//external SD card
		this.sdTotal = storageInfo.queryExternalStorage()[0];
		this.sdFree = storageInfo.queryExternalStorage()[1];
		// sdUsed is set here only for a missing card; otherwise it is computed after scaling
		// below.
		if(sdTotal==0){this.sdTotal = 0;this.sdFree = 0;this.sdUsed = 0;} 
		
		// GB换算 
		sdUnit = "byte";
		// 1024*1024*1024 is 1,073,741,824, which still fits in int before the float multiply. A
		// 512 MiB card, 536,870,912 bytes, falls below it and is shown in MB as 512.00.
		if(sdTotal >= 1024 * 1024 * 1024 * 1.0f) {
			sdUnit = "GB";
			this.sdTotal = this.sdTotal / (1024 * 1024 * 1024 * 1.0f);
			this.sdFree = this.sdFree  / (1024 * 1024 * 1024 * 1.0f);
		} else if (sdTotal >= 1024 * 1024 * 1.0f) {
			sdUnit = "MB";
			this.sdTotal = this.sdTotal / (1024 * 1024 * 1.0f);
			this.sdFree = this.sdFree  / (1024 * 1024 * 1.0f);
		}
		
		sdUsed = sdTotal - sdFree;
		
		//内置FLASH换算
		mainUnit = "byte";
		// The unit follows the total, so a 16 GiB partition with 0.5 GiB free shows "0.50GB" free
		// rather than switching to MB.
		if(mainTotal >= 1024 * 1024 * 1024 * 1.0f) {
			mainUnit = "GB";
			this.mainTotal = this.mainTotal / (1024 * 1024 * 1024 * 1.0f);
			this.mainFree = this.mainFree / (1024 * 1024 * 1024 * 1.0f);
			this.mainUsed = this.mainUsed / (1024 * 1024 * 1024 * 1.0f);
		} else if (mainTotal >= 1024 * 1024 * 1.0f) {
			mainUnit = "MB";
			this.mainTotal = this.mainTotal / (1024 * 1024 * 1.0f);
			this.mainFree = this.mainFree / (1024 * 1024 * 1.0f);
			this.mainUsed = this.mainUsed / (1024 * 1024 * 1.0f);
		}
		
		// The ratio does not depend on units. 3 of 4 used gives 270 degrees; no card gives none.
		mainSweep = ((mainTotal-mainFree) / mainTotal) * 360;
		sdSweep = sdTotal == 0 ? 0 : ((sdTotal-sdFree) / sdTotal) * 360;
	}
}
