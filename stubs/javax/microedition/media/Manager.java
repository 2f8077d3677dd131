package javax.microedition.media;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the phone's media Manager, in place of MicroEmulator's, which plays no video. A
 * phone's video decoder is a device and is not rebuilt: createPlayer reads the stream, takes the
 * duration from its movie header (the mvhd box of 3GP/MP4) and returns a StandInPlayer, which
 * draws no frames.
 */
public final class Manager {
	public static Player createPlayer(InputStream stream,String type) throws IOException,MediaException{
		ByteArrayOutputStream bytes=new ByteArrayOutputStream();
		byte[] buffer=new byte[4096];
		for(int n;(n=stream.read(buffer))>0;){
			bytes.write(buffer,0,n);
		}
		byte[] data=bytes.toByteArray();
		return new StandInPlayer(type,duration(data,0,data.length));
	}

	/** Walks the boxes in data[from, to), into moov, and answers mvhd's duration in microseconds. */
	private static long duration(byte[] data,int from,int to) throws MediaException{
		int at=from;
		while(at+8<=to){
			long size=readInt(data,at);
			int head=8;
			String box=new String(data,at+4,4);
			if(size==1){
				size=readInt(data,at+8)<<32|readInt(data,at+12);
				head=16;
			}else if(size==0){
				size=to-at;
			}
			if(size<head||at+size>to){
				break;
			}
			if(box.equals("moov")){
				return duration(data,at+head,(int)(at+size));
			}
			if(box.equals("mvhd")){
				int version=data[at+head];
				int field=at+head+(version==1?20:12);
				long timescale=readInt(data,field);
				long duration=version==1?readInt(data,field+4)<<32|readInt(data,field+8):readInt(data,field+4);
				if(timescale==0){
					break;
				}
				return duration*1000000L/timescale;
			}
			at+=size;
		}
		throw new MediaException("no movie header");
	}

	private static long readInt(byte[] data,int at){
		return (data[at]&0xFFL)<<24|(data[at+1]&0xFFL)<<16|(data[at+2]&0xFFL)<<8|(data[at+3]&0xFFL);
	}
}
