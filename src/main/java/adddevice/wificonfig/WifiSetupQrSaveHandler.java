/*
 * Receives the outcome of the storage permission request and, if everything was granted, turns the
 * setup view model's device data into a QR image saved to the photo album. It picks the code
 * content, rasterises the app icon, encodes a 480x480 QR code with the icon centred, and composes
 * it on a 600x600 white canvas with a model caption. It then writes a JPEG under DCIM in a folder
 * named after the app: directly below Android Q, through MediaStore from Q on. A toast reports the
 * outcome.
 */
package adddevice.wificonfig;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.king.zxing.util.LogUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class WifiSetupQrSaveHandler implements RequestCallback{
	public final WifiConfigurationSetupFragment fragment;
	
	public WifiSetupQrSaveHandler(WifiConfigurationSetupFragment fragment){
		this.fragment = fragment;
	}
	
	/**
	 Builds the device QR code (with the app icon and a model caption) and saves it to the album.
	 */
	@Override
	public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList){
		// Any Throwable, checked or not, is passed on unchanged through rethrow, so failures are
		// not swallowed here.
		try{
			WifiConfigurationSetupFragment fragment = this.fragment;
			if(allGranted){
				String content;
				// Without a serial number, the content is built from model and device id, e.g.
				// model X1 and id 42 give R:RCXXX;M:X1;C:42; otherwise the serial number is
				// encoded as it is.
				if(fragment.getViewModel().serialNumber == null){
					content = new StringBuilder("R:RCXXX;M:").append(fragment.getViewModel().getDeviceModel())
					                                         .append(";C:")
					                                         .append(fragment.getViewModel().deviceId)
					                                         .append(';')
					                                         .toString();
				}else{
					content = fragment.getViewModel().serialNumber;
				}
				Bitmap bitmap = null;
				Bitmap icon;
				Activity activity = fragment.getActivity();
				// With no attached activity there is no icon, and the QR code is left without a
				// logo.
				if(activity != null){
					Drawable drawable = activity.getPackageManager()
					                            .getApplicationIcon(activity.getApplicationInfo().packageName);
					// The icon drawable is drawn at its intrinsic size onto a new ARGB bitmap so
					// it can later be painted into the code.
					icon = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
					                           drawable.getIntrinsicHeight(),
					                           Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(icon);
					drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
					drawable.draw(canvas);
				}else{
					icon = null;
				}
				Bitmap qrBitmap;
				HashMap hints = new HashMap();
				hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
				// Level H is the highest QR error correction, which lets the code still be read
				// with its centre covered by the logo; margin 1 keeps the quiet zone to one
				// module.
				hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
				hints.put(EncodeHintType.MARGIN, 1);
				try{
					BitMatrix bitMatrix = (new QRCodeWriter()).encode(content, BarcodeFormat.QR_CODE, 480, 480, hints);
					int H = 480;
					int W = 480;
					int[] pixels = new int[480 * 480];
					// Each matrix cell becomes one pixel in a row-major array at index y*W+x, e.g.
					// cell (3,2) goes to 2*480+3 = 963.
					for(int y = 0; y < H; ++y){
						for(int x = 0; x < W; ++x){
							if(bitMatrix.get(x, y)){
								pixels[y * W + x] = Color.BLACK;
							}else{
								pixels[y * W + x] = Color.WHITE;
							}
						}
					}
					
					qrBitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
					qrBitmap.setPixels(pixels, 0, 480, 0, 0, 480, 480);
					if(icon != null){
						// The logo is drawn only when an icon was rendered; addLogo returns a new
						// copy that replaces qrBitmap.
						qrBitmap = addLogo(qrBitmap, icon, 0.2F);
					}
				}catch(WriterException e){
					LogUtils.w(e.getMessage());
					qrBitmap = null;
				}
				String deviceText = StringUtils.getString(R.string.add_device_model) + ":" + fragment.getViewModel().getDeviceModel()
						+ '(' + fragment.getViewModel().deviceId + ')';
				try{
					// Centers the QR code on a white 600x600 canvas with the caption underneath.
					Bitmap composed = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
					Canvas canvasTemp = new Canvas(composed);
					canvasTemp.drawARGB(255, 255, 255, 255);
					// With the 480-pixel code, both offsets are (600-480)/2 = 60, so the code
					// spans 60 to 540 on each axis.
					float left = (600 - qrBitmap.getWidth()) / 2.0F;
					float top = (600 - qrBitmap.getHeight()) / 2.0F;
					canvasTemp.drawBitmap(qrBitmap, left, top, null);
					Paint p = new Paint();
					p.setTextAlign(Paint.Align.CENTER);
					p.setTextSize(20.0F);
					p.setAntiAlias(true);
					// The caption is centred at x = 300, and its baseline sits 30 pixels below the
					// code, at 540+30 = 570.
					canvasTemp.drawText(deviceText, 600 / 2.0F, top + qrBitmap.getHeight() + 30, p);
					bitmap = composed;
				}catch(Exception e){
					String message = "SaveQRCode AddText " + e.getMessage();
					Log.e("WifiConfigurationSetup", message);
				}
				String appName;
				// The folder name is the app label read from the package info, falling back to the
				// package name when no label can be obtained.
				String packageName = Utils.getApp().getPackageName();
				if(!StringUtils.isSpace(packageName)){
					try{
						PackageManager pm = Utils.getApp().getPackageManager();
						PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
						if(packageInfo != null){
							appName = packageInfo.applicationInfo.loadLabel(pm).toString();
						}else{
							appName = "";
						}
					}catch(PackageManager.NameNotFoundException e){
						e.printStackTrace();
						appName = "";
					}
				}else{
					appName = "";
				}
				Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
				if(TextUtils.isEmpty(appName)){
					appName = Utils.getApp().getPackageName();
				}
				// JPEG maps to the JPG extension, and the name is the current milliseconds plus
				// _100, e.g. 12345_100.JPG.
				String extension = format.equals(Bitmap.CompressFormat.JPEG) ? "JPG" : format.name();
				String fileName = System.currentTimeMillis() + "_100." + extension;
				Object result;
				// Below Android Q the file goes straight into the public DCIM directory, which
				// needs the storage permission both declared in the manifest and granted at
				// runtime.
				if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
					String[] permissions = new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" };
					ArrayList grantedPermissions = new ArrayList();
					ArrayList deniedPermissions = new ArrayList();
					String appPackageName = Utils.getApp().getPackageName();
					PackageManager packageManager = Utils.getApp().getPackageManager();
					List list;
					try{
						String[] permissionArray = packageManager.getPackageInfo(appPackageName,
						                                                         PackageManager.GET_PERMISSIONS).requestedPermissions;
						list = permissionArray == null ? Collections.emptyList() : Arrays.asList(permissionArray);
					}catch(PackageManager.NameNotFoundException e){
						e.printStackTrace();
						list = Collections.emptyList();
					}
					// The array holds only the storage permission, so this loop runs once and the
					// switch takes the default branch, leaving that permission as the whole group.
					for(String permission : permissions){
						String[] groupPermissions;
						if(permission == null){
							groupPermissions = new String[0];
						}else{
							switch(permission){
								case "LOCATION":
									groupPermissions = PermissionConstants.getPermissions(PermissionConstants.LOCATION);
									break;
								case "SENSORS":
									groupPermissions = PermissionConstants.getPermissions(PermissionConstants.SENSORS);
									break;
								case "STORAGE":
									groupPermissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
									break;
								case "SMS":
									groupPermissions = PermissionConstants.getPermissions(PermissionConstants.SMS);
									break;
								case "PHONE":
									if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
										groupPermissions = PermissionConstants.getPermissions(PermissionConstants.PHONE);
									}else{
										groupPermissions = PermissionConstants.getPermissions(PermissionConstants.PHONE);
									}
									break;
								case "ACTIVITY_RECOGNITION":
									groupPermissions = PermissionConstants.getPermissions(PermissionConstants.ACTIVITY_RECOGNITION);
									break;
								case "CONTACTS":
									groupPermissions = PermissionConstants.getPermissions(PermissionConstants.CONTACTS);
									break;
								case "CALENDAR":
									groupPermissions = PermissionConstants.getPermissions(PermissionConstants.CALENDAR);
									break;
								case "MICROPHONE":
									groupPermissions = PermissionConstants.getPermissions(PermissionConstants.MICROPHONE);
									break;
								case "CAMERA":
									groupPermissions = PermissionConstants.getPermissions(PermissionConstants.CAMERA);
									break;
								default:
									groupPermissions = new String[] { permission };
									break;
							}
						}
						// A permission counts as declared if any member of its group is among the
						// manifest's requested permissions; undeclared ones go to the denied list
						// and are logged.
						boolean declared = false;
						for(String groupPermission : groupPermissions){
							if(list.contains(groupPermission)){
								grantedPermissions.add(groupPermission);
								declared = true;
							}
						}
						if(!declared){
							deniedPermissions.add(permission);
							android.util.Log.e("PermissionUtils", "U should add the permission of " + permission + " in manifest.");
						}
					}
					Pair pair = Pair.create(grantedPermissions, deniedPermissions);
					boolean hasPermission;
					// Permission is held only when nothing is undeclared and every declared
					// permission is granted at runtime; the first missing grant ends the check.
					if(((List) pair.second).isEmpty()){
						hasPermission = true;
						Iterator iterator = ((List) pair.first).iterator();
						while(iterator.hasNext()){
							String grantedPermission = (String) iterator.next();
							if(ContextCompat.checkSelfPermission(Utils.getApp(), grantedPermission) != PackageManager.PERMISSION_GRANTED){
								hasPermission = false;
								break;
							}
						}
					}else{
						hasPermission = false;
					}
					
					if(!hasPermission){
						android.util.Log.e("ImageUtils", "save to album need storage permission");
						result = null;
					}else{
						File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
						File file = new File(dcimDir, appName + "/" + fileName);
						result = file;
						// After a successful save, the media scanner is told about the new file so
						// it appears in the gallery; a failed save sets result back to null.
						if(ImageUtils.save(bitmap, file, format, 100, true)){
							if(file.exists()){
								Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
								String data = "file://" + file.getAbsolutePath();
								intent.setData(Uri.parse(data));
								Utils.getApp().sendBroadcast(intent);
							}
						}else{
							result = null;
						}
					}
				}else{
					// From Android Q on, a MediaStore entry under DCIM/appName is inserted as
					// pending, so it stays hidden until its data is written.
					ContentValues values = new ContentValues();
					values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
					values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
					values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + appName);
					values.put(MediaStore.MediaColumns.IS_PENDING, 1);
					
					Uri uri;
					// Without mounted external storage, the internal images collection is used
					// instead.
					if(!Environment.getExternalStorageState().equals("mounted")){
						uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
					}else{
						uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
					}
					
					Uri insertedUri = Utils.getApp().getContentResolver().insert(uri, values);
					if(insertedUri == null){
						result = null;
					}else{
						OutputStream os = null;
						
						try{
							os = Utils.getApp().getContentResolver().openOutputStream(insertedUri);
							// After compressing, IS_PENDING is reset to 0 to publish the image;
							// any failure deletes the half-written entry so no empty item is left
							// behind.
							bitmap.compress(format, 100, os);
							values.clear();
							values.put(MediaStore.MediaColumns.IS_PENDING, 0);
							Utils.getApp().getContentResolver().update(insertedUri, values, null, null);
							result = UriUtils.uri2File(insertedUri);
						}catch(Exception e){
							Utils.getApp().getContentResolver().delete(insertedUri, null, null);
							e.printStackTrace();
							result = null;
						}finally{
							// The stream is closed whether or not the write succeeded, and a
							// failed close is only printed.
							if(os != null){
								try{
									os.close();
								}catch(IOException e){
									e.printStackTrace();
								}
							}
						}
					}
				}
				// Only a null result counts as failure; a File from either branch counts as
				// success.
				if(result != null){
					ToastUtils.showShort(StringUtils.getString(R.string.add_device_save_device_qr_code_success));
				}else{
					ToastUtils.showShort(StringUtils.getString(R.string.add_device_save_device_qr_code_failed));
				}
			}else{
				// Without all grants nothing is saved, and the denied list is shown in a long
				// toast.
				String message = "These permissions are denied: " + deniedList;
				Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
			}
		}catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}
	
	// The icon scaled to ratio of the code's width, drawn at its centre.
	private static Bitmap addLogo(Bitmap src, Bitmap logo, float ratio){
		// The source is copied as a mutable bitmap because a Canvas can only draw on mutable
		// bitmaps; src itself stays unchanged.
		Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
		float size = src.getWidth() * ratio;
		// For a 480-pixel source and ratio 0.2, the logo is 96 pixels square with its corner at
		// (192,192).
		float left = (src.getWidth() - size) / 2, top = (src.getHeight() - size) / 2;
		new Canvas(out).drawBitmap(logo, null, new android.graphics.RectF(left, top, left + size, top + size), null);
		return out;
	}
	
	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
		// The unchecked cast to the inferred T lets a checked exception leave a method that does
		// not declare it. The method never returns normally, so callers write throw rethrow(...)
		// to satisfy flow analysis.
		throw (T) thrown;
	}
}
