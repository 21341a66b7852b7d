/*
 * Sets Glide's app-wide configuration: a 24 MB memory cache, a 500 MB disk cache whose folder
 * depends on whether external storage is mounted, and a File-to-InputStream loader that may open a
 * path supplied by EncryptUtils instead of the requested file. Glide calls applyOptions while
 * building its instance and registerComponents after that. Manifest parsing is off, so only this
 * module configures Glide.
 */
package com.android.basemodule.glide;

import android.content.Context;
import android.os.Environment;

import com.android.basemodule.encrypt.EncryptUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Glide自定义配置Module
 */
public class GlideAppMoudle extends AppGlideModule {

    /**
     * Relative folder name, used both under the external storage root and under the app's external
     * cache directory.
     */
    public static final String IMAGE_CAHE_FOLDER = "maxima/imgCache"; // 图片二级缓存文件夹的名字

    // Glide自定义参数
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 设置内存缓存的大小为24M
        int memoryCacheSize = 1024 * 1024 * 24;
        // 1024 * 1024 * 24 = 25,165,824 bytes; past that size the LRU cache evicts the least
        // recently used resources first.
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));

        // 设置磁盘缓存为 外部缓存目录，大小500M
        builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, IMAGE_CAHE_FOLDER, 500 * 1024 * 1024));
        // 外部存储已挂载时改用sd卡上的自定义路径
        boolean externalStorageMounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        // The builder keeps the last disk cache factory it is given, so this branch decides which
        // cache is used. 500 * 1024 * 1024 = 524,288,000 bytes, which still fits in an int.
        if (externalStorageMounted) {
            // 存放图片缓存的文件夹路径
            String diskCacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + IMAGE_CAHE_FOLDER;
            // 设置磁盘缓存策略为 自定义路径下设置
            builder.setDiskCache(new DiskLruCacheFactory(diskCacheDir, 500 * 1024 * 1024));
        } else {
            // 设置 使用 外部存储空间设置，路径 Android/data/packageName/cache
            builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, IMAGE_CAHE_FOLDER, 500 * 1024 * 1024));
        }
    }

    // 清单解析，设置为false 不使用清单解析，防止冲突，将所有的配置代码写到此类
    @Override
    public boolean isManifestParsingEnabled() {
        // With false, Glide ignores GlideModule entries declared in manifests, so only the
        // settings in this class apply.
        return false;
    }

    // 注册组件
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // 注册组件，File 文件先经 EncryptUtils 处理再读取
        registry.append(File.class, InputStream.class, new FileLoader.Factory<InputStream>(new FileLoader.FileOpener<InputStream>() {
            @Override
            public InputStream open(File file) throws FileNotFoundException {
                // A null file yields a null stream rather than an exception.
                if (file == null){
                    return null;
                }
                String filePath;
                // 是否是图片格式文件
                if (EncryptUtils.isImgFile(file.getAbsolutePath())) {
                    // If encryptImage returns null or throws any exception, the original absolute
                    // path is opened instead, so a failure there still loads the unprocessed file.
                    try {
                        // 由 EncryptUtils 处理图片文件，得到要读取的路径
                        filePath = EncryptUtils.getInstance().encryptImage(file);
                        if (filePath == null)
                            filePath = file.getAbsolutePath();
                    } catch (Exception e) {
                        e.printStackTrace();
                        filePath = file.getAbsolutePath();
                    }
                } else {
                    // Files that are not images are opened as they are.
                    filePath = file.getAbsolutePath(); // 本地的图片文件
                }
                if (filePath == null) {
                    return null;
                }
                // Throws FileNotFoundException when the chosen path does not exist.
                return new FileInputStream(new File(filePath));
            }

            @Override
            public void close(InputStream data) throws IOException {
                // Glide calls close once it has finished with the stream returned by open.
                data.close();
            }

            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }
        }));
    }
}
