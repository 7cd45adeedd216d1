/*
 * Holds the state of one photo slot: a device path, a server path, a code whose first letter marks
 * before-type photos, how the image was picked, its URI string and an upload index. The Type enum
 * records where the entry comes from. Instances move between Android components as Parcelables.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valvalix.instawash.ui.wash.order.photo.ImagePickedType;

public class LorraLorData implements Parcelable {

	/**
	 * Public, and also set through constructors and setType; the no-argument and photoCd
	 * constructors leave it null.
	 */
	public Type type;
	private String photoServerPath;		//file path on server
	private String photoPath;	//file path on device
	private String photoCd;
	private ImagePickedType imagePickedType;
	private String imageUriString;
	private int uploadIndex;
	public LorraLorData() {

	}
	public LorraLorData(String photoCd) {
		this.photoCd = photoCd;
	}
	public LorraLorData(String photoServerPath, String photoPath, Type type) {
		this.photoServerPath = photoServerPath;
		this.photoPath = photoPath;
		this.type = type;
	}
	public LorraLorData(Type type) {
		this.type = type;
	}
	/**
	 * photoCd must be non-null and non-empty, since its first character is read; for example, "B1"
	 * gives true.
	 */
	public boolean isBeforeType () {
		return photoCd.charAt(0) == 'B';
	}
	public Type getType() {
		return type;
	}
	public String getPhotoPath() {
		return photoPath;
	}
	public String getPhotoCd() {
		return photoCd;
	}
	public String getPhotoServerPath() {
		if(photoServerPath != null) {
			if(photoServerPath.startsWith("http:/") && !photoServerPath.startsWith("http://")) {
				photoServerPath = photoServerPath.replace("http:/", "http://");
			}
		}
		return photoServerPath;
	}
	public void setType(Type type) {
		this.type = type;
	}
	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}
	public void setPhotoCd(String photoCd) {
		this.photoCd = photoCd;
	}
	public void setPhotoServerPath(String photoServerPath) {
		this.photoServerPath = photoServerPath;
	}
	public ImagePickedType getImagePickedType() {
		return imagePickedType;
	}
	public void setImagePickedType(ImagePickedType imagePickedType) {
		this.imagePickedType = imagePickedType;
	}
	public String getImageUriString() {
		return imageUriString;
	}
	public void setImageUriString(String imageUriString) {
		this.imageUriString = imageUriString;
	}

	public int getUploadIndex() {
		return uploadIndex;
	}

	public void setUploadIndex(int uploadIndex) {
		this.uploadIndex = uploadIndex;
	}

	/**
	 * True when either path is non-null and non-empty; false when both are null or empty.
	 */
	public boolean existServerOrSavedPhotoPath() {
		if(!TextUtils.isEmpty(photoPath) || !TextUtils.isEmpty(photoServerPath)) {
			return true;
		}
		return false;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null type is written as ALBUM, so Type.valueOf in the Parcel constructor always gets a
		// valid name.
		dest.writeString((this.type == null ? Type.ALBUM : this.type).name());
		dest.writeString(this.photoPath);
		dest.writeString(this.photoCd);
		dest.writeString(this.photoServerPath);
		dest.writeString(this.imageUriString);
		dest.writeValue(this.imagePickedType);
		dest.writeInt(this.uploadIndex);
	}

	protected LorraLorData(Parcel in) {
		this.type = Type.valueOf(in.readString());
		this.photoPath = in.readString();
		this.photoCd = in.readString();
		this.photoServerPath = in.readString();
		this.imageUriString = in.readString();
		this.imagePickedType = (ImagePickedType) in.readValue(ImagePickedType.class.getClassLoader());
		this.uploadIndex = in.readInt();
	}

	public static final Creator<LorraLorData> CREATOR = new Creator<LorraLorData>() {
		@Override
		public LorraLorData createFromParcel(Parcel source) {
			return new LorraLorData(source);
		}

		@Override
		public LorraLorData[] newArray(int size) {
			return new LorraLorData[size];
		}
	};

	public static enum Type {
		CAMERAADD,
		CAMERA,
		SERVER,
		ALBUM,
		ADD
	}
}
