package com.module.albums.fragment

import com.module.base.BaseFragment

/**
 * AlbumsBaseFragment 为 相册模块 的基础Fragment.
 *
 */
open class AlbumsBaseFragment : BaseFragment()
