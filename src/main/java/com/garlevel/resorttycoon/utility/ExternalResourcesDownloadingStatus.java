package com.garlevel.resorttycoon.utility;

/**
 * Progress of the fourth resort's data: the link from the data web service (DownloadServerData),
 * then the download and unpacking (ZipAndUnzipUtil).
 */
public interface ExternalResourcesDownloadingStatus {

	public void startTogetZipUrlLink();

	public void getZipUrlLinkSuccessfully(String zipVersion);

	public void failedTogetLink(String message);

	public void setProgressBarUpdate(int precent);

	public void unzipStart(int index);

	public void unzipFailed(String message);

	public void unzipComplete();
}
