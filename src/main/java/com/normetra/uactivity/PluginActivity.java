/*
 * Extends the Unity player activity with two public helpers: one lists the entry names of a
 * directory, the other shows a short toast on the current Unity activity.
 */
package com.normetra.uactivity;

import android.os.Bundle;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;

public class PluginActivity extends UnityPlayerActivity {

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);    // 一定不要少了这一句
	}

	public String[] getAllDataFileName(String filepath)
	{
		File f;
		f = new File(filepath);
		// listFiles gives null when filepath names no readable directory; that lists nothing.
		File[] t = f.listFiles(); 
		if (t == null) return new String[0];
        // One slot per listed entry, in listFiles order; excluded entries become empty strings
        // rather than being dropped.
        String[] name = new String[t.length];//创建数组 
        int i =0; 
        int len = t.length;
		for(i=0;i<len;i++) 
        { 
        	String childname = t[i].getName();
            System.out.println("文     件：   "+childname); 
            // && binds first: "a.mp4" and directory "clips" keep their names, while file "readme"
            // gives "".
            if (t[i].isFile() && childname.contains(".") || t[i].isDirectory())
            {
            	name[ i ] = childname;
            }
            else
            {
            	name[ i ] = "";
            }
        } 
		return name;
	}

	public void ShowToast( String info )
	{
		Toast.makeText(UnityPlayer.currentActivity, info, Toast.LENGTH_SHORT).show();
	}

}
